/*
 * Models a basket or order record that Gson maps to and from JSON, with each property bound to its
 * snake_case key by @SerializedName. It extends BaseAPIResponse and satisfies its mapToEntity hook
 * by returning itself. It is also Serializable, so it can be passed around whole.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable
import java.util.ArrayList

/**
 * Non-null Double fields compile to primitive doubles, so if the key is missing Gson leaves them
 * at 0.0 instead of failing. The Any? totals take whatever JSON type arrives, such as a Double for
 * a number. Java serialization also needs every nested element type to be Serializable.
 */
data class CreateAndAddCartItemRequest(
    @SerializedName("adjusted_merchandize_total_tax") val adjustedMerchandizeTotalTax: Double,
    @SerializedName("adjusted_shipping_total_tax") val adjustedShippingTotalTax: Any?,
    @SerializedName("channel_type") val channelType: String?,
    @SerializedName("creation_date") val creationDate: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("order_price_adjustments") val orderPriceAdjustments: ArrayList<OrderPriceAdjustments>?,
    @SerializedName("payment_instruments") val paymentInstruments: ArrayList<PaymentInstrument>?,
    @SerializedName("last_modified") val lastModified: String?,
    @SerializedName("merchandize_total_tax") val merchandizeTotalTax: Double?,
    @SerializedName("notes") val notes: Notes?,
    @SerializedName("order_total") val orderTotal: Double?,
    @SerializedName("product_items") val cartItems: ArrayList<CartItem>?,
    @SerializedName("coupon_items") val couponItems: ArrayList<CouponItem>?,
    @SerializedName("product_sub_total") val productSubTotal: Double?,
    @SerializedName("product_total") val productTotal: Double?,
    @SerializedName("_resource_state") val resourceState: String?,
    @SerializedName("shipments") val shipments: List<Shipment>?,
    @SerializedName("shipping_items") val shippingItems: List<ShippingItem>?,
    @SerializedName("shipping_total") val shippingTotal: Any?,
    @SerializedName("shipping_total_tax") val shippingTotalTax: Any?,
    @SerializedName("tax_total") val taxTotal: Double,
    @SerializedName("taxation") val taxation: String?,
    @SerializedName("_type") val type: String?,
    @SerializedName("_v") val v: String?,
    @SerializedName("order_no") val orderNumber: String?
): BaseAPIResponse(), Serializable {
    // Returns this same instance, not a copy, so the entity and the response share their state.
    override fun mapToEntity(): Any {
        return this
    }
}
