/*
 * Represents one product parsed by Gson, which maps keys such as product_id, c_brand and c_image
 * onto readable property names, including a nested CProductImages value.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.plp.domain.entities.plp.ExpressFlag

/**
 * Prices are Doubles but salePercentage is a nullable String; expressFlag alone is a mutable var,
 * is null when c_express is absent, and can be set after parsing.
 */
data class Product(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("c_colorsCount")
    val colorCount: Int,
    @SerializedName("c_brand")
    val brand: String,
    @SerializedName("c_image")
    val image: CProductImages,
    @SerializedName("_type")
    val type: String,
    @SerializedName("c_salePrice")
    val c_salePrice: Double,
    @SerializedName("c_listPrice")
    val c_listPrice: Double,
    @SerializedName("c_percentage")
    val salePercentage: String?,
    @SerializedName("c_express")
    var expressFlag: ExpressFlag? = null
)
