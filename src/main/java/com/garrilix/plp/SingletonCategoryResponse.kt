/*
 * Process-wide mutable holder for the category tree, refinements, widgets and category ids shared
 * between screens. clearAllContent resets it between uses.
 */
package com.garrilix.plp

import com.garrilix.plp.data.model.category.Category_Base
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.widgetprovider.screens.Widget

object SingletonCategoryResponse {
    var categoryList : Category_Base? = null
    var destinationId = 0
    var topLevelCategoryWidgets : MutableList<Widget> = mutableListOf()
    var masterRefineMentList: ArrayList<Refinement> = arrayListOf()
    var mastercgId : String = ""
    var childcgId : String = ""
    var previousChildId : String = ""

    /**
     * Leaves topLevelCategoryWidgets untouched. Clears masterRefineMentList in place, so any code
     * still holding that list sees it empty.
     */
    fun clearAllContent() {
        categoryList = null
        masterRefineMentList.clear()
        mastercgId = ""
        childcgId = ""
        destinationId = 0
        previousChildId =""

    }
}
