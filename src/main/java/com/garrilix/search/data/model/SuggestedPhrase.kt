/*
 * Holds one suggested phrase from JSON, with an exactMatch flag read from "exact_match" and the
 * "_type" key mapped to type.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class SuggestedPhrase(@SerializedName("exact_match")
                           val exactMatch: Boolean,

                           @SerializedName("phrase")
                           val phrase: String,

                           @SerializedName("_type")
                           val type: String)
