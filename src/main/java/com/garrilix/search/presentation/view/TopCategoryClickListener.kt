/*
 * Handles taps on top-level category tabs by telling the fragment whether the tapped tab was
 * already selected, then scrolling the tab strip to it.
 */
package com.garrilix.search.presentation.view

import com.garrilix.search.presentation.adapters.TopLevelCategoryAdapter
import kotlin.jvm.internal.Ref

/**
 * selectedPos is a shared IntRef, so the chosen index outlives each click and stays visible to
 * whoever created it.
 */
class TopCategoryClickListener(private val selectedPos: Ref.IntRef, private val fragment: ProductSearchFragment) : TopLevelCategoryAdapter.CategoryClick {
    override fun onTopCategoryClick(position: Int) {
        if (position == selectedPos.element) {
            fragment.onReSelectTopCategory(position)
        } else {
            // The stored index is updated here, so the next tap on this same tab takes the
            // reselect branch.
            selectedPos.element = position
            fragment.onSelectTopCategory(position)
        }
        // Runs on both branches, so every tap scrolls the tab strip.
        this.fragment.binding.mTabTopLevelCategory.smoothScrollToPosition(position)
    }

}
