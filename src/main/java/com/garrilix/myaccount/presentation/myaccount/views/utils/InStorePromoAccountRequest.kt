/*
 * Gson request body holding an action, a device ID, a signed device ID and a store ID, each
 * serialized under its c_-prefixed key.
 */
package com.garrilix.myaccount.presentation.myaccount.views.utils

import com.google.gson.annotations.SerializedName

data class InStorePromoAccountRequest(
    @SerializedName("c_action")
    val c_action: String,
    @SerializedName("c_deviceId")
    val c_deviceId: String,
    @SerializedName("c_signedDeviceId")
    val c_signedDeviceId: String,
    @SerializedName("c_storeId")
    val c_storeId: String,
    )
