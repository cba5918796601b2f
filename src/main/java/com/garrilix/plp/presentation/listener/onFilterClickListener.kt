/*
 * Callbacks for choosing a refinement and for clearing or changing the price filter.
 */
package com.garrilix.plp.presentation.listener

import com.garrilix.plp.data.model.plp.Refinement

interface onFilterClickListener {
    fun onFilterClick(selectedRefinement: Refinement)
    fun onPriceClearListener()
    fun onPriceChangedListener()
}
