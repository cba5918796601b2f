package com.garrilix.myaccount.presentation.myaccount.views.utils

import com.google.gson.annotations.SerializedName

/**
 * Body of the offline-purchase customer PATCH; like the other in-store bodies, the action selects
 * what is updated.
 */
data class OfflinePurchaseRequest(
    @SerializedName("c_action")
    val c_action: String,
    @SerializedName("c_deviceId")
    val c_deviceId: String
)
