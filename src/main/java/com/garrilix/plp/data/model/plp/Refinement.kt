/*
 * Gson-mapped refinement holding an id, a label, a type and a list of values.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Refinement(
        @SerializedName("attribute_id") val attributeId: String,
        @SerializedName("label") val label: String,
        @SerializedName("_type") val type: String,
        @SerializedName("values") val values: MutableList<Value> = mutableListOf()
):Serializable
