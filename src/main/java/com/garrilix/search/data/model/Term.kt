/*
 * Holds one parsed query term: its value, its "_type", and three flags read from JSON telling
 * whether it was completed, corrected or an exact match.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class Term(@SerializedName("completed")
                val completed: Boolean,

                @SerializedName("corrected")
                val corrected: Boolean,

                @SerializedName("exact_match")
                val exactMatch: Boolean,

                @SerializedName("_type")
                val type: String,

                @SerializedName("value")
                val value: String)
