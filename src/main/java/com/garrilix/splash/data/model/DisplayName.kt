/*
 * Holds the nested display name object, whose default text may be null.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName

data class DisplayName(
    @SerializedName("default")
    val default: String?
)
