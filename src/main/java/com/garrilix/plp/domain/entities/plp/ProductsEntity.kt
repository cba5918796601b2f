/*
 * Maps a JSON product-listing response into one object through Gson names: the paging numbers, the
 * product hits, the refinement and sorting data, and mutable custom fields for selections kept
 * alongside. Being Serializable, an instance can pass through Java serialization whole.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.SortingOption
import com.garrilix.plp.data.model.plp.Value
import java.io.Serializable

/**
 * The var custom fields can be reassigned after parsing, while the rest stay fixed. Both custom
 * refinement maps key lists of Value by String and start empty when a Kotlin caller leaves them
 * out.
 */
data class ProductsEntity(
    @SerializedName("count") val count: Int,
    @SerializedName("hits") val products: List<Product>?,
    @SerializedName("refinements") val refinements: List<Refinement>,
    @SerializedName("selected_refinements") val selectedRefinements: HashMap<String, String>?,
    @SerializedName("selected_sorting_option") val selectedSortingOption: String?,
    @SerializedName("sorting_options") val sortingOptions: List<SortingOption>?,
    @SerializedName("start") val start: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("customSelectedAttributeId") var customSelectedAttributeId: String,
    @SerializedName("customSelectedRefinementsMap") var customSelectedRefinements: HashMap<String, ArrayList<Value>> = HashMap(),
    @SerializedName("customAppliedRefinementsMap") var customAppliedRefinements: HashMap<String, ArrayList<Value>> = HashMap(),
    @SerializedName("customStart") var customStart: Int,
    @SerializedName("customCount") var customCount: Int,
) : Serializable
