/*
 * Gson model of a labelled named value; the JSON "options" array lands in cities, which is null
 * when absent.
 */
package com.garrilix.libsbaselibrary.domain.entities.addressmappings

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class QA (
    @SerializedName("name")
    val name: String,
    @SerializedName("options")
    val cities: ArrayList<Option>?,
    @SerializedName("value")
    val value: String,
    @SerializedName("label")
    val `label`: Label
)
