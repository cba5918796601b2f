/*
 * Models one page of a product listing response as parsed from JSON by Gson, carrying the hits,
 * refinements, sorting options and paging values. The only path to the domain layer is
 * mapToEntity, which hands the whole response to ProductsEntityMapper. That mapper therefore
 * decides which of these fields reach ProductsEntity.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.plp.data.mappers.plp.ProductsEntityMapper
import com.garrilix.plp.domain.entities.plp.ProductsEntity
import java.util.HashMap

/**
 * Model class for [ProductsListAPIResponse]
 */
data class ProductsListAPIResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("hits") val product: List<Hit> = arrayListOf(),
    @SerializedName("next") val next: String,
    @SerializedName("refinements") val refinements: List<Refinement> = arrayListOf(),
    @SerializedName("search_phrase_suggestions") val searchPhraseSuggestions: SearchPhraseSuggestions,
    @SerializedName("selected_refinements") val selectedRefinements: HashMap<String, String>,
    @SerializedName("selected_sorting_option") val selectedSortingOption: String,
    @SerializedName("sorting_options") val sortingOptions: List<SortingOption>,
    @SerializedName("start") val start: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("_type") val type: String,
    @SerializedName("_v") val v: String
) : BaseAPIResponse() {
    /**
     * This function use to map responses data entity to domain mapper
     */
    override fun mapToEntity(): ProductsEntity {
        // Each call wraps this response in a fresh ProductsEntityMapper, so repeated calls map the
        // field values again instead of reusing a cached entity.
        return ProductsEntityMapper(this).mapDataToDomainEntity()
    }
}

/**
 * The shop's spelling suggestions for a search phrase; nothing reads them yet.
 */
class SearchPhraseSuggestions : java.io.Serializable
