/*
 * Holds one order's details as Gson parses them from JSON. Each property is tied to its JSON key
 * by @SerializedName, so Kotlin names can differ from keys: "SAPLink" fills sAPLink and
 * "cashbackPoints" fills cCashbackPoints. Nested objects such as billing, totals and the shipping
 * list are parsed into their own model types in the same pass, and the whole object implements
 * Serializable so it can be written as a Java object stream.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets fields reflectively, so a key missing from the JSON can leave even a non-null type
 * such as orderNumber holding null, while the nullable types mark values callers must check. Java
 * serialization of an instance works only if every nested type is Serializable too.
 */
data class OrderDetails(
    @SerializedName("actionUrls")
    val actionUrls: ActionUrls,
    @SerializedName("billing")
    val billing: Billing,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("firstLineItem")
    val firstLineItem: FirstLineItem,
    @SerializedName("fluentOrderDetails")
    val fluentOrderDetails: FluentOrderDetails?,
    @SerializedName("isGreaterThanBasketAmountMessage")
    val isGreaterThanBasketAmountMessage: Any?,
    @SerializedName("isOrderFullyCovered")
    val isOrderFullyCovered: Boolean,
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
    val resources: Resources?,
    @SerializedName("returnOrderIds")
    val returnOrderIds: List<Any>,
    @SerializedName("returnsEnabled")
    val returnsEnabled: Boolean,
    @SerializedName("SAPLink")
    val sAPLink: String,
    @SerializedName("shippable")
    val shippable: Boolean,
    @SerializedName("shipping")
    val shipping: List<Shipping>,
    @SerializedName("steps")
    val steps: Steps,
    @SerializedName("taxType")
    val taxType: String,
    @SerializedName("totals")
    val totals: Totals,
    @SerializedName("usingMultiShipping")
    val usingMultiShipping: Boolean,
    @SerializedName("cashbackPoints")
    val cCashbackPoints: CCashbackPointss?,
    @SerializedName("cashbackPointMessage")
    val cashbackPointMessage: CashbackPointMessage?,
    @SerializedName("cancellationReason")
    val cancellationReason: String?,
    @SerializedName("isInvoiceAvailableMessage")
    val isInvoiceAvailableMessage: String?,
    @SerializedName("isInvoiceAvailableMessageMobile")
    val isInvoiceAvailableMessageMobile: String?,
    @SerializedName("isInvoiceAvailable")
    val isInvoiceAvailable: Boolean?,
) : Serializable
