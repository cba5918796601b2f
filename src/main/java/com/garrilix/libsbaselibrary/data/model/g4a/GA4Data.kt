/*
 * Holds one product's analytics item parameters as a plain Gson-mapped record that can also go
 * through Java serialization. Each property's SerializedName fixes the JSON key Gson reads and
 * writes, so renaming a Kotlin property leaves the wire format unchanged. Prices, discount and
 * sizes are kept as nullable text rather than numbers.
 */
package com.garrilix.libsbaselibrary.data.model.g4a

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only index and quantity lack defaults, so every constructor call must pass them, though null is
 * accepted. The var properties, such as coupon, list id and name, sizes, promotion fields and
 * quantity, can be changed after construction; the val ones stay fixed once built.
 */
data class GA4Data(
    @SerializedName("coupon") var coupon: String? = null,
    @SerializedName("discount") val discount: String? = null,
    @SerializedName("index") var index: Int?,
    @SerializedName("item_brand") val itemBrand: String? = null,
    @SerializedName("item_category") val itemCategory: String? = null,
    @SerializedName("item_category2") val itemCategory2: String? = null,
    @SerializedName("item_category3") val itemCategory3: String? = null,
    @SerializedName("item_category4") val itemCategory4: String? = null,
    @SerializedName("item_category5") var itemCategory5: String? = null,
    @SerializedName("item_category6") val itemCategory6: String? = null,
    @SerializedName("item_id") val itemId: String? = null,
    @SerializedName("item_list_id") var itemListId: String? = null,
    @SerializedName("item_list_name") var itemListName: String? = null,
    @SerializedName("item_name") val itemName: String? = null,
    @SerializedName("item_origin") var itemOrigin: String? = null,
    @SerializedName("item_original_price") val itemOriginalPrice: String? = null,
    @SerializedName("item_search_term") val itemSearchTerm: String? = null,
    @SerializedName("item_variant") val itemVariant: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("size") var size: String? = null,
    @SerializedName("item_size") var itemSize: String? = null,
    @SerializedName("quantity") var quantity: Int?,
    @SerializedName("item_instock_sizes") val itemInStockSizes: String? = null,
    @SerializedName("item_outstock_sizes") val itemOutStockSizes: String? = null,
    @SerializedName("promotion_id") var promotionId: String? = null,
    @SerializedName("promotion_name") var promotionName: String? = null,
    @SerializedName("search_term") var searchTerm: String? = null,
    @SerializedName("item_variant_id") var itemVariantId: String? = null,
    @SerializedName("item_size_id") var itemSizeId: String? = null,
) : Serializable
