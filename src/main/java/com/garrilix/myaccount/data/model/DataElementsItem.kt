/*
 * Holds one JSON name/value pair with a linked flag; missing keys fall back to the defaults.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class DataElementsItem(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("linked")
    val linked: Boolean = false
)
