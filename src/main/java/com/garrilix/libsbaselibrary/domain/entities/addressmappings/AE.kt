/*
 * Gson fills name, value, Label and a nested list of Option entries.
 */
package com.garrilix.libsbaselibrary.domain.entities.addressmappings

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The JSON key options fills cities; a missing or null key leaves it null.
 */
data class AE(
    @SerializedName("name")
    val name: String,
    @SerializedName("options")
    val cities: ArrayList<Option>?,
    @SerializedName("value")
    val value: String,
    @SerializedName("label")
    val label: Label
)
