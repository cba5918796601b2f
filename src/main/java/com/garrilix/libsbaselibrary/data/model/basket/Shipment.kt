/*
 * Models one shipment of a basket as Gson parses it: an optional shipping address reused from the
 * checkout request type, an optional shipping method, gift data, and the shipment's merchandise,
 * shipping and tax totals.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import java.io.Serializable

/**
 * Gson fills the totals typed Any with whatever the JSON holds: a number becomes a Double, a
 * string a String and an object a map. Callers must check the runtime type before using them, and
 * the nullable fields may come back null.
 */
data class Shipment(
    @SerializedName("shipping_address")
    val shippingAddress: AssignShippingAddressRequest?,

    @SerializedName("shipping_method")
    val shippingMethod: ShippingMethod?,

    @SerializedName("adjusted_merchandize_total_tax")
    val adjustedMerchandizeTotalTax: Double,

    @SerializedName("adjusted_shipping_total_tax")
    val adjustedShippingTotalTax: Any,

    @SerializedName("gift")
    val gift: Boolean,

    @SerializedName("gift_message")
    val giftMessage: String?,

    @SerializedName("merchandize_total_tax")
    val merchandizeTotalTax: Double,

    @SerializedName("product_sub_total")
    val productSubTotal: Double,

    @SerializedName("product_total")
    val productTotal: Double,

    @SerializedName("shipment_id")
    val shipmentId: String,

    @SerializedName("shipment_total")
    val shipmentTotal: Any,

    @SerializedName("shipping_status")
    val shippingStatus: String,

    @SerializedName("shipping_total")
    val shippingTotal: Double?,

    @SerializedName("shipping_total_tax")
    val shippingTotalTax: Any,

    @SerializedName("tax_total")
    val taxTotal: Any,

    @SerializedName("_type")
    val type: String,

): Serializable
