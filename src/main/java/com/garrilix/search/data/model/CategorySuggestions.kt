/*
 * Bundles category matches with suggested phrases and terms from one Gson-parsed block. Its terms
 * use TermsList, unlike BrandSuggestions.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class CategorySuggestions(
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("suggested_phrases")
    val suggestedPhrases: List<SuggestedPhrase>,
    @SerializedName("suggested_terms")
    val suggestedTerms: List<TermsList>,
    @SerializedName("_type")
    val type: String
)
