/*
 * Describes a Gson-mapped widget block: category name, widget type, and lists of block labels and
 * image URLs, defaulting to empty values, though JSON nulls can still override them.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class PropertiesResponse(
        @SerializedName("category_name")
        var categoryName: String? = "",
        @SerializedName("block_label")
        var blockLabel: List<String>? = ArrayList(),
        @SerializedName("block_image_url")
        var blockImageUrl: List<String>? = ArrayList(),
        @SerializedName("widget_type")
        var widgetType: String? = ""
)
