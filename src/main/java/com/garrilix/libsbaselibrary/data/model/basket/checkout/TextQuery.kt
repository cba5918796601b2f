/*
 * Pairs a list of field names with a phrase, serialized under the JSON keys fields and
 * search_phrase.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class TextQuery(
    @SerializedName("fields")
    val fields: List<String>,
    @SerializedName("search_phrase")
    val searchPhrase: String
)
