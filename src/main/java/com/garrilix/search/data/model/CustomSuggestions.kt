/*
 * Bundles plain-string custom suggestions with suggested phrases and terms parsed by Gson. Every
 * list field is declared non-null.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class CustomSuggestions(
    @SerializedName("custom_suggestions")
    val customSuggestions: List<String>,
    @SerializedName("suggested_phrases")
    val suggestedPhrases: List<SuggestedPhrase>,
    @SerializedName("suggested_terms")
    val suggestedTerms: List<TermsList>,
    @SerializedName("_type")
    val type: String
)
