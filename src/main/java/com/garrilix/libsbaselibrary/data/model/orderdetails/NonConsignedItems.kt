/*
 * Holds one non-consigned order line item parsed from JSON by Gson, with each property bound to
 * its JSON key through @SerializedName so Kotlin names can differ from the keys.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties typed Any take whatever Gson builds for that key, such as a map for a JSON object or
 * a Double for a number, so callers must cast them. Gson matches the keys "UUID" and "uuid"
 * case-sensitively, so they fill two separate properties. Implementing Serializable lets the whole
 * item go through Java serialization.
 */
data class NonConsignedItems(
		@SerializedName("bonusProductLineItemUUID") val bonusProductLineItemUUID: Any,
		@SerializedName("bonusProducts") val bonusProducts: Any,
		@SerializedName("brand") val brand: String,
		@SerializedName("brandCode") val brandCode: String,
		@SerializedName("fromStoreId") val fromStoreId: Any,
		@SerializedName("id") val id: String,
		@SerializedName("isBigBox") val isBigBox: Boolean,
		@SerializedName("isBonusProductLineItem") val isBonusProductLineItem: Boolean,
		@SerializedName("isGift") val isGift: Boolean,
		@SerializedName("isLegacyOrder") val isLegacyOrder: Boolean,
		@SerializedName("isReturnable") val isReturnable: Boolean,
		@SerializedName("orderItemNode") val orderItemNode: Any,
		@SerializedName("preOrderUUID") val preOrderUUID: Any,
		@SerializedName("productName") val productName: String,
		@SerializedName("productType") val productType: String,
		@SerializedName("quantity") val quantity: Int,
		@SerializedName("renderedPromotions") val renderedPromotions: String,
		@SerializedName("shipmentUUID") val shipmentUUID: String,
		@SerializedName("sku") val sku: String,
		@SerializedName("specifications") val specifications: String,
		@SerializedName("UUID") val uUID: String,
		@SerializedName("uuid") val uuid: String,
		@SerializedName("vendorColor") val vendorColor: String
) : Serializable
