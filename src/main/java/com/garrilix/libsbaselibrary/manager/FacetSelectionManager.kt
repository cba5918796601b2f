/*
 * Tracks facet positions within one attribute's facet list in two index lists: those selected when
 * editing began (pre) and those selected now (current). syncToAlgolia finds the indices whose
 * state changed and passes each facet value to AlgoliaManager.applyFilters, which flips it against
 * the view's selections. It then notifies the filter state once and clears the current list.
 * applyDeeplinkFilter hands deeplink selections straight to AlgoliaManager.
 */
package com.garrilix.libsbaselibrary.manager

import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.search.model.Attribute
import com.garrilix.libsbaselibrary.data.model.FilterPreSelected
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import java.io.Serializable

class FacetSelectionManager(private val algoliaManager: AlgoliaManager?) : Serializable {
    /**
     * Neither list rejects duplicates. removeCurrentFacet removes only one occurrence.
     */
    private val preFacetIndex = ArrayList<Int>()
    private val currentFacetIndex = ArrayList<Int>()

    fun reset() {
        preFacetIndex.clear()
        currentFacetIndex.clear()
    }

    fun addPreSelectedFacet(index: Int) {
        preFacetIndex.add(index)
    }

    fun addCurrentFacet(index: Int) {
        currentFacetIndex.add(index)
    }

    fun hasCurrentIndex(index: Int): Boolean {
        return currentFacetIndex.contains(index)
    }

    private fun removeAllFromCurrent() {
        currentFacetIndex.clear()
    }

    private fun removeAllFromPre() {
        preFacetIndex.clear()
    }

    fun clearPreAndCurrent() {
        removeAllFromCurrent()
        removeAllFromPre()
    }

    fun removeCurrentFacet(index: Int) {
        currentFacetIndex.remove(index)
    }

    /**
     * Returns the internal list itself, so changes made by the caller alter this manager's state.
     */
    fun getCurrentFacet(): ArrayList<Int> {
        return currentFacetIndex
    }

    // Indices whose selection state differs between the pre-selected and current sets
    private fun getIndexedForSyncToAlgolia(): ArrayList<Int> {
        // Builds the symmetric difference. For example, pre [1, 2] and current [2, 3] start as [2,
        // 3]; 1 is added and 2 removed, giving [3, 1].
        val modified = ArrayList(currentFacetIndex)
        preFacetIndex.forEach {
            if (currentFacetIndex.contains(it)) {
                modified.remove(it)
            } else {
                modified.add(it)
            }
        }
        return modified
    }

    fun syncToAlgolia(
        facetAttribute: AttributedFacets?,
        dynamicFacetListView: SSSDynamicFacetListView
    ) {
        // A null facetAttribute returns at once, before notifying or clearing the current list.
        // Indices are looked up in facets by position.
        getIndexedForSyncToAlgolia().forEach {
            val attribute = facetAttribute?.attribute
            val facet = facetAttribute?.facets?.get(it)
            if (attribute != null && facet != null) {
                // A fresh one-entry map is made for each index, so applyFilters receives one value
                // at a time.
                var filters = hashMapOf<Attribute, HashSet<String>>()
                var hashSet = hashSetOf(facet.value)
                if (filters.containsKey(attribute)) {
                    (filters[attribute] as HashSet<String>).add(facet.value)
                } else {
                    filters.put(attribute, hashSet)
                }
                algoliaManager?.applyFilters(filters, dynamicFacetListView)
            } else {
                return
            }
        }
        // Observers are notified once for the whole batch. The pre list is left unchanged.
        algoliaManager?.filterState?.notifyChange()
        removeAllFromCurrent()
    }

    fun applyDeeplinkFilter(preSelected: FilterPreSelected?) {
        algoliaManager?.applyDeeplinkFilters(preSelected?.selectedFilters)
        // The filters on preSelected are cleared once they have been applied.
        preSelected?.setFilters(null)
    }
}
