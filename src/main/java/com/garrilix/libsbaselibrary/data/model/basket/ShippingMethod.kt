/*
 * Describes one shipping option offered for a basket as Gson reads it from JSON: its price,
 * arrival estimate, store pickup and leave-at-door settings, and the promotions that apply to it.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Gson sets properties by reflection, so a key absent from the JSON can still leave null in a
 * property declared non-null, and reading it then throws.
 */
data class ShippingMethod(
    @SerializedName("c_summaryDisplayName")
    val cSummaryDisplayName: String?,
    @SerializedName("c_estimatedArrivalTime")
    val cEstimatedArrivalTime: String,
    @SerializedName("c_storePickupEnabled")
    val cStorePickupEnabled: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("_type")
    val type: String,
    @SerializedName("c_isLeaveAtDoorEnabled")
    val c_isLeaveAtDoorEnabled: Boolean,
    @SerializedName("c_leaveAtDoorDescription")
    val c_leaveAtDoorDescription: String,
    @SerializedName("c_leaveAtDoorLabel")
    val c_leaveAtDoorLabel: String,
    @SerializedName("shipping_promotions")
    val shippingPromotions: ArrayList<ShippingPromotions>
) : Serializable
