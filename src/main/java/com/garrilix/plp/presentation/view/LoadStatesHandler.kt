/*
 * Turns each paging load-state update into product-list fragment work. Once refresh is no longer
 * loading, it reads the adapter's products and either builds tabs, filters and view tracking, or
 * shows the no-data state. It then reports search analytics and hides the shimmer.
 */
package com.garrilix.plp.presentation.view

import android.util.Log
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.garrilix.plp.domain.entities.plp.Product

internal class LoadStatesHandler(private val fragment: PLPFragmentNew) {
    operator fun invoke(states: CombinedLoadStates) {
        Log.d("loadState", states.toString())
        when (states.refresh) {

            // This branch matches every refresh state except Loading, so both a completed refresh
            // and a failed one arrive here.
            !is LoadState.Loading -> {
                // A null adapter counts as an empty list, which leads to noDataFound.
                val productList: ArrayList<Product> = fragment.plpAdapter?.getProductList() ?: arrayListOf()

                if (productList.isNotEmpty()) {
                    if (!fragment.isFromSearch) {
                        fragment.createCategoryTabs(productList, fragment.selectedCategoryId)
                    }

                    fragment.trackAlgoliaPLPView()
                    fragment.initMostUsedFilter()
                    fragment.trackMoengagePLPViewEvent(productList)
                } else {
                    fragment.noDataFound()
                }
                // Search tracking runs whether or not results were found. It passes the current
                // suggestion's query and first value, plus an empty-result flag.
                if (fragment.isFromSearch) {
                    fragment.trackMoEngageSearchEvent(
                        fragment.algoliaViewModel.suggestions.value?.peekContent()?.second?.query,
                        fragment.algoliaViewModel.suggestions.value?.peekContent()?.first,
                        productList.isEmpty()
                    )
                }
                fragment.hideShimmer()
            }
            is LoadState.Error -> {
                fragment.hideShimmer()
            }
            else -> {
            }
        }
    }
}
