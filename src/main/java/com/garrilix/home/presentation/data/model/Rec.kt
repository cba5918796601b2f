/*
 * Gson model for one recommended product: an id, an image URL, a name and a product URL. In
 * Kotlin, all four are non-null strings.
 */
package com.garrilix.home.presentation.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class Rec(
    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("image_url")
    val imageUrl: String,

    @field:SerializedName("product_name")
    val productName: String,

    @field:SerializedName("product_url")
    val productUrl: String
) : BaseAPIResponse() {

    /**
     * Returns this same instance, so the response and its entity are one object.
     */
    override fun mapToEntity(): Rec {
        return this
    }

}
