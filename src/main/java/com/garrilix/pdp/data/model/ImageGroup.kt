package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The images of one view type ("hi-res", "large", "video", ...); variationAttributes tells which colour
 * they show (absent for the product's general group).
 */
data class ImageGroup(
    @SerializedName("images")
    val images: List<Image>?,
    @SerializedName("view_type")
    val viewType: String?,
    @SerializedName("variation_attributes")
    val variationAttributes: List<ImageVariationAttribute>? = null
) : Serializable
