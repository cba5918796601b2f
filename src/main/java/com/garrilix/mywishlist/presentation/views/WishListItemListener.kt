package com.garrilix.mywishlist.presentation.views

import com.garrilix.pdp.data.model.ProductResponse

/**
 * The adapters pass the product of the tapped row, which is never null.
 */
interface WishListItemListener {
    fun onRemoveItemClick(item: ProductResponse)
    fun onItemClick(item: ProductResponse, position: Int)
}
