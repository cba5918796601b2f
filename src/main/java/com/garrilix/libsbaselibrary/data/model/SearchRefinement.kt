package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One refinement of a deep link: an attribute label (e.g. "color" or "c_brand") and its value,
 * several values joined by a pipe.
 */
data class SearchRefinement(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String
) : Serializable
