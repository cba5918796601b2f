/*
 * Same shape as AE: Gson fills name, value, Label and nested Option entries.
 */
package com.garrilix.libsbaselibrary.domain.entities.addressmappings

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * cities comes from JSON options and is null if that key is missing or null.
 */
data class KW(
    @SerializedName("name")
    val name: String,
    @SerializedName("options")
    val cities: ArrayList<Option>?,
    @SerializedName("value")
    val value: String,
    @SerializedName("label")
    val label: Label
)
