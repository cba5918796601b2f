/*
 * Models one line item of an order-details response, filled from JSON by Gson using the annotated
 * keys. It is Serializable, so every non-null field value, including the nested types, must also
 * be Serializable or Java serialization fails.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemX(
    @SerializedName("bonusProductLineItemUUID")
    val bonusProductLineItemUUID: Any?,
    @SerializedName("bonusProducts")
    val bonusProducts: Any?,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("brandCode")
    val brandCode: String,
    @SerializedName("category")
    val category: CategoryX,
    @SerializedName("fromStoreId")
    val fromStoreId: Any?,
    @SerializedName("gender")
    val gender: GenderX,
    @SerializedName("id")
    val id: String,
    @SerializedName("images")
    val images: ImagesX,
    @SerializedName("isBigBox")
    val isBigBox: Boolean,
    @SerializedName("moengageAttributes")
    val moengageAttribute: MoEngageAttributes?,
    @SerializedName("isBonusProductLineItem")
    val isBonusProductLineItem: Boolean,
    @SerializedName("isGift")
    val isGift: Boolean,
    @SerializedName("isLegacyOrder")
    val isLegacyOrder: Boolean,
    @SerializedName("isReturnable")
    val isReturnable: Boolean,
    @SerializedName("options")
    val options: List<Any>,
    @SerializedName("orderItemNode")
    val orderItemNode: Any?,
    @SerializedName("preOrderUUID")
    val preOrderUUID: Any?,
    @SerializedName("priceTotal")
    val priceTotal: PriceTotalX,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("renderedPromotions")
    val renderedPromotions: String,
    @SerializedName("shipmentUUID")
    val shipmentUUID: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("specifications")
    val specifications: String,
    @SerializedName("sport")
    val sport: SportX,
    @SerializedName("UUID")
    val uUID: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("variationAttributes")
    val variationAttributes: List<VariationAttributeX>,
    @SerializedName("vendorColor")
    val vendorColor: String
) : Serializable
