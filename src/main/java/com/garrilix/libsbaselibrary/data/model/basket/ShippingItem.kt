/*
 * Holds one shipping charge line of a basket as Gson reads it from JSON, with each property bound
 * to its JSON key by @SerializedName.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON leaves null. Properties typed Any?
 * take whatever value arrives: Gson turns a number into a Double, text into a String and an object
 * into a map, so callers must check the type first.
 */
data class ShippingItem(
        @SerializedName("c_defaultShippingMethodCost")
        val cDefaultShippingMethodCost: Double?,
        @SerializedName("c_defaultShipmentDisplayName")
        val cDefaultShipmentDisplayName: String?,
        @SerializedName("c_defaultShippingMethodName")
        val cDefaultShippingMethodName: String?,
        @SerializedName("adjusted_tax")
        val adjustedTax: Any?,
        @SerializedName("base_price")
        val basePrice: Any?,
        @SerializedName("item_id")
        val itemId: String?,
        @SerializedName("item_text")
        val itemText: String?,
        @SerializedName("price")
        val price: Any?,
        @SerializedName("price_after_item_discount")
        val priceAfterItemDiscount: Any?,
        @SerializedName("shipment_id")
        val shipmentId: String?,
        @SerializedName("tax")
        val tax: Any?,
        @SerializedName("tax_basis")
        val taxBasis: Any?,
        @SerializedName("tax_class_id")
        val taxClassId: Any?,
        @SerializedName("tax_rate")
        val taxRate: Double?,
        @SerializedName("_type")
        val type: String?
) : Serializable
