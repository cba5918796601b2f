/*
 * Describes the shipping method chosen for an order. Gson maps it from JSON by the SerializedName
 * keys, and it is Serializable for Java serialization. Cost is carried twice: shippingCost as
 * display text and shippingCostNumber as a Double for arithmetic.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The property iD reads the uppercase JSON key "ID". Because description is typed Any?, Gson
 * stores whatever JSON shape arrives there: a String, Boolean, Double, list or map.
 */
data class SelectedShippingMethod(
    @SerializedName("default")
    val default: Boolean,

    @SerializedName("description")
    val description: Any?,

    @SerializedName("displayName")
    val displayName: String?,

    @SerializedName("estimatedArrivalTime")
    val estimatedArrivalTime: String,

    @SerializedName("fluentShippingCode")
    val fluentShippingCode: String?,

    @SerializedName("hideForBigBox")
    val hideForBigBox: Boolean,

    @SerializedName("ID")
    val iD: String?,

    @SerializedName("isLeaveAtDoorEnabled")
    val isLeaveAtDoorEnabled: Boolean,

    @SerializedName("leaveAtDoorDescription")
    val leaveAtDoorDescription: String,

    @SerializedName("leaveAtDoorLabel")
    val leaveAtDoorLabel: String,

    @SerializedName("selected")
    val selected: Boolean,

    @SerializedName("shippingCost")
    val shippingCost: String,

    @SerializedName("shippingCostNumber")
    val shippingCostNumber: Double,

    @SerializedName("storePickupEnabled")
    val storePickupEnabled: Boolean,

    @SerializedName("summaryDisplayName")
    val summaryDisplayName: String
) : Serializable
