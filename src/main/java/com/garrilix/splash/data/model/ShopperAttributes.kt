/*
 * Holds one shopper attribute group that Gson parses from the JSON keys named in the annotations:
 * title and description texts, a grid value, skip and selection settings, a background image and a
 * list of ListData items.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

import java.util.ArrayList

data class ShopperAttributes(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("grid")
    val grid: Int,
    @SerializedName("isSkipAll")
    val isSkipAll: Boolean,
    @SerializedName("ctaTitle")
    val ctaTitle: String,
    @SerializedName("selectionType")
    val selectionType: String,
    @SerializedName("backgroundImage")
    val backgroundImage: String,
    @SerializedName("list")
    val list: ArrayList<ListData>,
    @SerializedName("key")
    val key: String,
) : BaseAPIResponse() {
    /**
     * Returns the same instance rather than a mapped type, so callers of mapToEntity get the
     * parsed object itself.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
