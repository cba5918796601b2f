/*
 * Groups one parsed suggestions response: products, suggested phrases and suggested terms, each
 * read by Gson from its own JSON array key.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class ProductSuggestions(
    @SerializedName("products")
    val products: List<Product>,
    @SerializedName("suggested_phrases")
    val suggestedPhrases: List<SuggestedPhrase>,
    @SerializedName("suggested_terms")
    val suggestedTerms: List<TermsList>,
    @SerializedName("_type")
    val type: String
)
