/*
 * Gson request body that pairs an action name with a device id and its signed form.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName

data class SplashDeviceIdRequest(
    @SerializedName("c_action")
    val c_action: String,
    @SerializedName("c_deviceId")
    val c_deviceId: String,
    @SerializedName("c_signedDeviceId")
    val c_signedDeviceId: String,
)
