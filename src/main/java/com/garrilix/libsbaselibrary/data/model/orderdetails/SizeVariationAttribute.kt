/*
 * Size variation attribute from JSON: an id, a display label and a list of Values entries.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SizeVariationAttribute(
    @SerializedName("id")
    val id: String,
    @SerializedName("displayValue")
    val displayValue: String,
    @SerializedName("values")
    val values: List<Values>
): Serializable
