/*
 * Holds one recommended product's link, image, id and name, read from JSON.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Because every field has a default, Kotlin generates a no-argument constructor, and every field
 * starts as an empty string.
 */
data class RecsItem(
    @SerializedName("product_url")
    val productUrl: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("product_name")
    val productName: String = ""
)
