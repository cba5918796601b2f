/*
 * Same shape as the QA model: name, value, Label, and a nullable cities list read from the
 * "options" key.
 */
package com.garrilix.libsbaselibrary.domain.entities.addressmappings

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SA(
    @SerializedName("name")
    val name: String,
    @SerializedName("options")
    val cities: ArrayList<Option>?,
    @SerializedName("value")
    val value: String,
    @SerializedName("label")
    val `label`: Label
)
