/*
 * Holds a top banner's image for each language as an Int drawable resource id.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName

data class TopBannersItem(
    @SerializedName("image_ar")
    val imageAr: Int? = null,

    @SerializedName("image_en")
    val imageEn: Int? = null
)
