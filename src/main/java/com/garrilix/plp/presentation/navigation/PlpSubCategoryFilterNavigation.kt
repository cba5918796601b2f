/*
 * Navigation contract for opening a sub-filter screen. It opens either by id and level, with the
 * tapped refinement, its selections and the master list, or by memory id, with the current
 * FacetSelectionManager and an optional subcategory.
 */
package com.garrilix.plp.presentation.navigation

import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.SelectedRefinementsList

import java.util.ArrayList

interface PlpSubCategoryFilterNavigation {
    fun navigateToSubFilter(
        id: String,
        level: Int, selectedItem: Refinement,
        selectedRefinements: SelectedRefinementsList,
        masterlist: ArrayList<Refinement>
    )

    fun navigateToSubFilter(
        memoryId: String,
        currentFacetManager: FacetSelectionManager,
        subCategoryModel: SubCategories?
    )
}
