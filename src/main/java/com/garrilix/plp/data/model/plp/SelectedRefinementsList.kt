/*
 * Serializable wrapper around a Gson-mapped list of selected refinement values.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SelectedRefinementsList(
    @SerializedName("selectedRefinements") val selectedRefinements: ArrayList<Value>
): Serializable
