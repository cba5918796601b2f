/*
 * Wraps a TextQuery under the JSON key "text_query" for Gson mapping.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class Query(
    @SerializedName("text_query")
    val textQuery: TextQuery
)
