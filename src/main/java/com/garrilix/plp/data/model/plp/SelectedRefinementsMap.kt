/*
 * Maps keys to lists of selected values, defaulting to a new empty map.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SelectedRefinementsMap(
        @SerializedName("selectedRefinements") val selectedRefinements: HashMap<String, ArrayList<Value>> = hashMapOf()

): Serializable
