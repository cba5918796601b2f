/*
 * Holds one order as Gson reads it from JSON, with each property bound to the key named in its
 * annotation. It nests billing, items, resources and shipping objects. Only the cancellation
 * reason is declared nullable.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Gson builds this object without running its constructor, and a key
 * missing from the JSON leaves even a non-null property holding null. The price total arrives as a
 * string, not a number.
 */
data class Order(
    @SerializedName("billing")
    val billing: Billing,
    @SerializedName("cancelledReturnOrderIds")
    val cancelledReturnOrderIds: List<String>,
    @SerializedName("carrier")
    val carrier: String,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("items")
    val items: Items,
    @SerializedName("orderEmail")
    val orderEmail: String,
    @SerializedName("orderNumber")
    val orderNumber: String,
    @SerializedName("orderStatus")
    val orderStatus: Int,
    @SerializedName("orderSyncEnabled")
    val orderSyncEnabled: Boolean,
    @SerializedName("priceTotal")
    val priceTotal: String,
    @SerializedName("productQuantityTotal")
    val productQuantityTotal: Int,
    @SerializedName("resources")
    val resources: Resources,
    @SerializedName("returnExchangeCancellationReason")
    val returnExchangeCancellationReason: String?,
    @SerializedName("returnOrderIds")
    val returnOrderIds: List<String>,
    @SerializedName("returnsEnabled")
    val returnsEnabled: Boolean,
    @SerializedName("shippable")
    val shippable: Boolean,
    @SerializedName("shipping")
    val shipping: List<Shipping>,
    @SerializedName("sscContactId")
    val sscContactId: String,
    @SerializedName("taxType")
    val taxType: String,
    @SerializedName("usingMultiShipping")
    val usingMultiShipping: Boolean
)
