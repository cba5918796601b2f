/*
 * Holds one line item of an order-details response, filled from JSON by Gson, with each field
 * bound to the key in its @SerializedName annotation. It implements Serializable, so Java
 * serialization of an instance also needs every nested object it holds, such as CategoryXX or
 * ImagesXX, to be serializable.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets fields by reflection, so Kotlin non-null types are not enforced: if "brand" is absent,
 * brand holds null, and if "quantity" is absent, quantity holds 0. "UUID" and "uuid" are separate
 * keys, each filling only its own field. Fields typed Any? take whatever Gson builds, for example
 * a map for a JSON object or a Double for a number.
 */
data class ItemXX(
    @SerializedName("bonusProductLineItemUUID")
    val bonusProductLineItemUUID: Any?,
    @SerializedName("bonusProducts")
    val bonusProducts: Any?,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("brandCode")
    val brandCode: String,
    @SerializedName("category")
    val category: CategoryXX,
    @SerializedName("fromStoreId")
    val fromStoreId: Any?,
    @SerializedName("gender")
    val gender: GenderXX,
    @SerializedName("id")
    val id: String,
    @SerializedName("images")
    val images: ImagesXX,
    @SerializedName("isBigBox")
    val isBigBox: Boolean,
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
    val priceTotal: PriceTotalXX,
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
    val sport: SportXX,
    @SerializedName("UUID")
    val uUID: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("variationAttributes")
    val variationAttributes: List<VariationAttributeXX>,
    @SerializedName("vendorColor")
    val vendorColor: String,
    @SerializedName("moengageAttributes")
    val moengageAttribute: MoEngageAttributes?
) : Serializable
