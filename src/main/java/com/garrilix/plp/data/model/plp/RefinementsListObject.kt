/*
 * Wraps a list of refinements and an optional map of selected refinements, copying the constructor
 * arguments into properties with Gson key names.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class RefinementsListObject(
        private val refinementsArray :ArrayList<Refinement>,
        private val selectedRefinementsMap :HashMap<String, String>?
): Serializable {
    @SerializedName("refinementsList")
    var refinementsList:ArrayList<Refinement> = refinementsArray
    @SerializedName("selected_refinements")
    val selectedRefinements: HashMap<String, String>? = selectedRefinementsMap

}
