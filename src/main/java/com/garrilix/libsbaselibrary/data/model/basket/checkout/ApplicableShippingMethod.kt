/*
 * Describes one checkout shipping option, with each property filled by Gson from the JSON key in
 * its SerializedName.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

/**
 * Unlike the payment model, this class is not Serializable. cIsLeaveAtDoorEnabled is a var that
 * defaults to false, so it can be toggled after parsing.
 */
data class ApplicableShippingMethod(
    @SerializedName("c_estimatedArrivalTime") val cEstimatedArrivalTime: String,
    @SerializedName("c_leaveAtDoorDescription") val cLeaveAtDoorDescription: String?,
    @SerializedName("c_leaveAtDoorLabel") val cLeaveAtDoorLabel: String?,
    @SerializedName("c_isLeaveAtDoorEnabled") var cIsLeaveAtDoorEnabled: Boolean = false,
    @SerializedName("c_storePickupEnabled") val cStorePickupEnabled: Boolean,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("_type") val type: String,
    @SerializedName("price") val price: Double,
)
