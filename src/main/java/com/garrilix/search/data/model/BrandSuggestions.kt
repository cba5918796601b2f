/*
 * Holds one brand suggestion block parsed by Gson. Only brandsList is nullable, so callers must
 * allow a null brands value.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class BrandSuggestions(
    @SerializedName("suggested_terms")
    val suggestedTerms: List<SuggestedTerm>,
    @SerializedName("brands")
    val brandsList: ArrayList<String>?,
    @SerializedName("_type")
    val type: String,
    @SerializedName("suggested_phrases")
    val suggestedPhrases: List<SuggestedPhrase>
)
