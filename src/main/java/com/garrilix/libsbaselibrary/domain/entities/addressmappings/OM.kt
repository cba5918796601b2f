/*
 * Same shape as AE: Gson fills name, value, Label and nested Option entries.
 */
package com.garrilix.libsbaselibrary.domain.entities.addressmappings

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * cities maps JSON options and is left null when that key is absent or null.
 */
data class OM(
    @SerializedName("name")
    val name: String,
    @SerializedName("options")
    val cities: ArrayList<Option>?,
    @SerializedName("value")
    val value: String,
    @SerializedName("label")
    val label: Label
)
