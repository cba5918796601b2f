/*
 * Gson model for a product-page bundle block. It holds header and call-to-action titles, each in
 * English (_en) and Arabic (_ar) fields, and a display product count kept as a string.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class PDPBundle(

    @SerializedName("header_title_en")
    val header_title_en:String? =null,

    @SerializedName("header_title_ar")
    val header_title_ar:String? =null,

    @SerializedName("display_product_count")
    val display_product_count:String? =null,

    @SerializedName("cta_title_en")
    val cta_title_en:String? =null,

    @SerializedName("cta_title_ar")
    val cta_title_ar:String? =null
)
