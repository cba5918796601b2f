package com.garrilix.plp.data.model.plp

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Model class for [AppliedRefinementsObject]
 */
data class AppliedRefinementsObject(
    val appliedRefinementsObject: HashMap<String, ArrayList<Value>>
) : Serializable
