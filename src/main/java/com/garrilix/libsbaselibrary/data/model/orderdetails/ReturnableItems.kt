/*
 * Describes one returnable order line as Gson reads it from JSON. Each annotated property is
 * filled from the key named in its SerializedName. The unannotated mutable fields hold choices
 * made later on the item, such as a checked flag, quantity, reason, value and resolution. The
 * class is Serializable so an instance can be passed whole, which works only if every nested type
 * it holds is Serializable too.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because newAddress has no default, Kotlin makes no no-argument constructor, so Gson builds
 * instances without running the constructor. Its default values are skipped: isChecked starts
 * false and the selection strings start as null rather than empty. A non-null property whose key
 * is missing from the JSON also holds null. The keys UUID and uuid fill two separate properties.
 */
data class ReturnableItems(
    @SerializedName("bonusProductLineItemUUID")
    val bonusProductLineItemUUID: Any?,
    @SerializedName("bonusProducts")
    val bonusProducts: Any?,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("brandCode")
    val brandCode: String,
    @SerializedName("category")
    val category: Category,
    @SerializedName("fromStoreId")
    val fromStoreId: Any?,
    @SerializedName("gender")
    val gender: Gender,
    @SerializedName("id")
    val id: String,
    @SerializedName("images")
    val images: Images,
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
    val priceTotal: PriceTotal,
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
    val sport: Sport,
    @SerializedName("UUID")
    val uUID: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("variationAttributes")
    val variationAttributes: List<VariationAttribute>?,
    @SerializedName("returnExchangeReasons")
    val returnExchangeReasons: List<ReturnExchangeReasons>?,
    @SerializedName("sizeVariationAttribute")
    val sizeVariationAttribute: SizeVariationAttribute?,
    @SerializedName("vendorColor")
    val vendorColor: String,
    @SerializedName("c_isCCAvailable")
    val isCCAvailable: Boolean,
    @SerializedName("c_percentage")
    val salePercentage: String?,
    var isChecked: Boolean = false,
    var selectedQty:String? = "",
    var selectedReason:String? = "",
    var selectedValue: String? = "",
    var attribute: String? = "",
    var value: String? = "",
    var selectedResolution : String? = "",
    var newAddress:NewAddress?
) : Serializable
