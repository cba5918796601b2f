/*
 * Gson maps a banner asset response into this class, and its c_body list holds pairs of image URL
 * and link. Through BaseAPIResponse it serves as its own entity.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class BannerAssetResponse(
    @SerializedName("c_body")
    val cBody: ArrayList<BannerImages>?,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {
    /**
     * No conversion is needed, so the response returns itself.
     */
    override fun mapToEntity(): BannerAssetResponse {
        return this
    }

    data class BannerImages(
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("link")
        val link: String
    )
}
