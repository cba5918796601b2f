/*
 * Gson model binding a JSON payload of an original term, its matched terms and a type.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class TermsList (
    @SerializedName("original_term")
    val originalTerm: String,
    @SerializedName("terms")
    val terms: List<Term>,
    @SerializedName("_type")
    val type: String)
