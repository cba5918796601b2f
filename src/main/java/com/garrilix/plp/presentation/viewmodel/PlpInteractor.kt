/*
 * Starts a fresh product listing load on the view model, either by category or by search query,
 * using the chosen refinements and sort. Both methods use the same order: store the sort id on the
 * view model, reset paging, then request products with the refinements wrapped in a
 * SelectedRefinementsMap.
 */
package com.garrilix.plp.presentation.viewmodel

import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.plp.data.model.plp.SelectedRefinementsMap
import com.garrilix.plp.data.model.plp.Value

class PlpInteractor(private val plpViewModel: PlpViewModel) {
    fun fetchProductsByRefinements(
        refinementsHashMap: HashMap<String, ArrayList<Value>>,
        selectedCategoryId: String,
        selectedSortId: String, htype: String,
        countryCode: String,
        location: Location?,
    ) {
        // The sort id is not passed to the fetch call, so it is set on the view model before the
        // request is started.
        plpViewModel.selectedSortId = selectedSortId
        plpViewModel.resetPaging()
        plpViewModel.getProductsByCategoryId(
            selectedCategoryId,
            selectedRefinementsMap = SelectedRefinementsMap(refinementsHashMap),
            htype,
            countryCode = countryCode,
            location = location
        )
    }


    fun fetchProductsByRefinementsWithSearch(
        refinementsHashMap: HashMap<String, ArrayList<Value>>,
        selectedQuery: String,
        searchType: Int,
        selectedSortId: String, htype: String,
        countryCode: String,
        location: Location?,
    ) {
        // Same sequence as the category variant, but the fetch is keyed by the search query and
        // search type.
        plpViewModel.selectedSortId = selectedSortId
        plpViewModel.resetPaging()
        plpViewModel.getProductsBySearchQuery(
            searchQuery = selectedQuery,
            SelectedRefinementsMap(refinementsHashMap),
            searchType,
            htype, countryCode = countryCode, location = location
        )
    }
}
