/*
 * Holds one suggested term: its "original_term" text and the "_type" value, read by Gson.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class SuggestedTerm(@SerializedName("original_term")
                         val originalTerm: String,

                         @SerializedName("_type")
                         val type: String)
