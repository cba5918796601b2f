/*
 * Describes a shipping option for a return, as mapped from JSON by Gson, with flags showing
 * whether it is selected or the default.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * The description field is typed Any, so Gson yields whatever JSON shape arrives; shippingCost is
 * text while shippingCostNumber carries the same cost as a Double.
 */
data class SelectedShippingMethod(
    @SerializedName("ID") val ID: String,
    @SerializedName("default") val default: Boolean,
    @SerializedName("description") val description: Any,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("estimatedArrivalTime") val estimatedArrivalTime: String,
    @SerializedName("hideForBigBox") val hideForBigBox: Boolean,
    @SerializedName("selected") val selected: Boolean,
    @SerializedName("shippingCost") val shippingCost: String,
    @SerializedName("shippingCostNumber") val shippingCostNumber: Double,
    @SerializedName("storePickupEnabled") val storePickupEnabled: Boolean
)
