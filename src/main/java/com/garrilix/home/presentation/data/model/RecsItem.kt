/*
 * Gson model with the same four JSON fields as Rec. Each field defaults to an empty string, and
 * the class has no BaseAPIResponse entity mapping.
 */
package com.garrilix.home.presentation.data.model

import com.google.gson.annotations.SerializedName

data class RecsItem(

    @field:SerializedName("product_url")
    val productUrl: String = "",

    @field:SerializedName("image_url")
    val imageUrl: String = "",

    @field:SerializedName("id")
    val id: String = "",

    @field:SerializedName("product_name")
    val productName: String = ""
)
