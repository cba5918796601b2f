/*
 * Serializable holder for a map from keys to lists of values, with no Gson key names.
 */
package com.garrilix.plp.data.model.plp

import java.io.Serializable

data class SelectedRefinementsObject(
        val selectedRefinementsMap: HashMap<String, ArrayList<Value>>
):Serializable
