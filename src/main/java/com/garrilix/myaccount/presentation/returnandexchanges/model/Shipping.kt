/*
 * Holds one shipment's gift, in-store pickup, chosen shipping method and address data, each field
 * filled by Gson from the JSON key named in its @SerializedName.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any keep whatever Gson builds from that key's raw JSON value.
 */
data class Shipping(
    @SerializedName("UUID")
    val UUID: String,
    @SerializedName("giftMessage")
    val giftMessage: Any,
    @SerializedName("isGift")
    val isGift: Boolean,
    @SerializedName("pickupInstoreUrl")
    val pickupInstoreUrl: String,
    @SerializedName("selectedShippingMethod")
    val selectedShippingMethod: SelectedShippingMethod,
    @SerializedName("selectedStore")
    val selectedStore: Any,
    @SerializedName("shippingAddress")
    val shippingAddress: ShippingAddress
)
