/*
 * Gson model of one product line item, pairing pricing, discount and tax amounts with product,
 * item and shipment identifiers.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps each snake_case JSON key to a camelCase property, including _type to type;
 * amounts and the tax rate are Double, quantity is Int, and no property is nullable or has a
 * default value.
 */
data class ProductItem(
        @SerializedName("adjusted_tax")
    val adjustedTax: Double,
        @SerializedName("base_price")
    val basePrice: Double,
        @SerializedName("bonus_product_line_item")
    val bonusProductLineItem: Boolean,
        @SerializedName("gift")
    val gift: Boolean,
        @SerializedName("item_id")
    val itemId: String,
        @SerializedName("item_text")
    val itemText: String,
        @SerializedName("price")
    val price: Double,
        @SerializedName("price_after_item_discount")
    val priceAfterItemDiscount: Double,
        @SerializedName("price_after_order_discount")
    val priceAfterOrderDiscount: Double,
        @SerializedName("product_id")
    val productId: String,
        @SerializedName("product_name")
    val productName: String,
        @SerializedName("quantity")
    val quantity: Int,
        @SerializedName("shipment_id")
    val shipmentId: String,
        @SerializedName("tax")
    val tax: Double,
        @SerializedName("tax_basis")
    val taxBasis: Double,
        @SerializedName("tax_class_id")
    val taxClassId: String,
        @SerializedName("tax_rate")
    val taxRate: Double,
        @SerializedName("_type")
    val type: String
)
