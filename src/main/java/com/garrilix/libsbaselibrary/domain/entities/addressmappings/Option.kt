/*
 * Gson fills name, value, Label and a list of OptionX entries.
 */
package com.garrilix.libsbaselibrary.domain.entities.addressmappings

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * areas comes from JSON options and, unlike cities, is declared non-null.
 */
data class Option(
    @SerializedName("label")
    val label: Label,
    @SerializedName("name")
    val name: String,
    @SerializedName("options")
    val areas: ArrayList<OptionX>,
    @SerializedName("value")
    val value: String
)
