/*
 * Gson model of a product, where several JSON keys with a "c_" prefix map to brand, badges, sale
 * percentage, sale price and list price. The main price is a non-null Double, while the sale and
 * list prices arrive as strings. When the class is built in Kotlin, representedProducts defaults
 * to an empty list.
 */
package com.garrilix.widgetprovider

import com.google.gson.annotations.SerializedName

class Product(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("image")
    val image: ProductImage?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("price")
    val price: Double,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("c_brand")
    val brandName:String?,
    @SerializedName("represented_products")
    val representedProducts: List<RepresentedProduct> = arrayListOf(),
    @SerializedName("c_badges")
    val badges: Badges?,
    @SerializedName("c_percentage")
    val salePercentage : String?,
    @SerializedName("c_salePrice")
    val salePrice: String?,
    @SerializedName("c_listPrice")
    val originalPrice: String?
)
