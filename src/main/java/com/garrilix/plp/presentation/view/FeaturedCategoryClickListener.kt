/*
 * Click listener for featured-category items that does nothing on any click and ignores the
 * position and item passed to it.
 */
package com.garrilix.plp.presentation.view

import com.garrilix.plp.domain.entities.plp.CircleWidgetsData
import com.garrilix.plp.presentation.adapters.PLPFeaturedCategoryAdapter

internal class FeaturedCategoryClickListener : PLPFeaturedCategoryAdapter.ProductOnclickListener {
    override fun onClick(
        layoutPosition: Int,
        item: CircleWidgetsData
    ) {
    }
}
