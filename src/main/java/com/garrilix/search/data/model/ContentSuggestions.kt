/*
 * Bundles content matches with suggested phrases and terms parsed by Gson. It matches
 * CategorySuggestions but holds a content list instead of categories.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class ContentSuggestions(
    @SerializedName("content")
    val content: List<Content>,
    @SerializedName("suggested_phrases")
    val suggestedPhrases: List<SuggestedPhrase>,
    @SerializedName("suggested_terms")
    val suggestedTerms: List<TermsList>,
    @SerializedName("_type")
    val type: String
)
