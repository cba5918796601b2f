/*
 * Holds one order line item that Gson parses from JSON for return and exchange handling, with each
 * property bound to its JSON key through @SerializedName. The product details are read-only. The
 * quantity and return fields (returnReason, isExchange, rejectedQuantity, exchangeProductSize,
 * returnQuantity) are var, so code holding an instance can record return choices on it in place.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.garrilix.libsbaselibrary.data.model.orderdetails.PriceTotal
import com.google.gson.annotations.SerializedName

/**
 * The keys "UUID" and "uuid" map to two separate properties, so each keeps its own JSON value.
 * Gson fills properties typed Any or List<Any> with generic values: a JSON object becomes a map
 * and a number becomes a Double, so readers must cast them. Because this is a data class, equals
 * and hashCode include the var fields, so changing returnQuantity changes the instance's hash.
 */
data class ItemX(
    @SerializedName("UUID")
    val UUID: String,
    @SerializedName("bonusProductLineItemUUID")
    val bonusProductLineItemUUID: Any,
    @SerializedName("bonusProducts")
    val bonusProducts: Any,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("brandCode")
    val brandCode: String,
    @SerializedName("fromStoreId")
    val fromStoreId: Any,
    @SerializedName("id")
    val id: String,
    @SerializedName("images")
    val images: Images,
    @SerializedName("isBigBox")
    val isBigBox: Boolean,
    @SerializedName("isBonusProductLineItem")
    val isBonusProductLineItem: Boolean,
    @SerializedName("isCCAvailable")
    val isCCAvailable: Boolean,
    @SerializedName("isGift")
    val isGift: Boolean,
    @SerializedName("isLegacyOrder")
    val isLegacyOrder: Boolean,
    @SerializedName("isReturnable")
    val isReturnable: Boolean,
    @SerializedName("options")
    val options: List<Any>,
    @SerializedName("orderItemNode")
    val orderItemNode: Any,
    @SerializedName("preOrderUUID")
    val preOrderUUID: Any,
    @SerializedName("priceTotal")
    val priceTotal: PriceTotal,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("renderedPromotions")
    val renderedPromotions: String,
    @SerializedName("shipmentUUID")
    val shipmentUUID: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("specifications")
    val specifications: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("variationAttributes")
    val variationAttributes: List<VariationAttributeX>,
    @SerializedName("vendorColor")
    val vendorColor: String,
    @SerializedName("returnReason")
    var returnReason: ReturnReason?,
    @SerializedName("isExchange")
    var isExchange: Boolean,
    @SerializedName("rejectedQuantity")
    var rejectedQuantity: Int,
    @SerializedName("exchangeProductSize")
    var exchangeProductSize: String,
    @SerializedName("returnQuantity")
    var returnQuantity: Int
)
