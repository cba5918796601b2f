/*
 * Same shape as TextQuery, plus a type string carried under the _type JSON key.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class TextQueryX(
    @SerializedName("fields")
    val fields: List<String>,
    @SerializedName("search_phrase")
    val searchPhrase: String,
    @SerializedName("_type")
    val type: String
)
