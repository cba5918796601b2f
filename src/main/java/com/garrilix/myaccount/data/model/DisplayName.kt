/*
 * Holds the JSON "default" entry; it is null when that key is missing.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class DisplayName(
    @SerializedName("default")
    val default: String?
)
