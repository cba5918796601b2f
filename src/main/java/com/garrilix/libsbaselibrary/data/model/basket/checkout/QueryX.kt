/*
 * Same shape as Query, except that the "text_query" key binds to TextQueryX.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class QueryX(
    @SerializedName("text_query")
    val textQuery: TextQueryX
)
