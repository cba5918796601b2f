/*
 * Gson request body pairing an action and a device ID with nested BalanceParams, serialized under
 * c_action, c_deviceId and c_params.
 */
package com.garrilix.myaccount.presentation.myaccount.views.utils

import com.google.gson.annotations.SerializedName

data class InStorePromoBalanceRequest(
    @SerializedName("c_action")
    val c_action: String,
    @SerializedName("c_deviceId")
    val c_deviceId: String,
    @SerializedName("c_params")
    val c_params: BalanceParams
    )
