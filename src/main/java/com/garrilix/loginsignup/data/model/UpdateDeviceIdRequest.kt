/*
 * Gson request body that sends a device id and its signed form under a named action.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

data class UpdateDeviceIdRequest(
    @SerializedName("c_action") val c_action: String,
    @SerializedName("c_deviceId") val c_deviceId: String,
    @SerializedName("c_signedDeviceId") val c_signedDeviceId: String,
)
