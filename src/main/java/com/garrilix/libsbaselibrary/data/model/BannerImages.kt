/*
 * Pairs a required banner image URL with its required link, using Gson names.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class BannerImages(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("link")
    val link: String
)
