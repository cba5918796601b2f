package com.garrilix.mywishlist.presentation.views

import com.garrilix.pdp.data.model.ProductResponse

/**
 * Products arrive nullable, so implementations must handle a null item.
 */
interface WishListItemListener {
    fun onRemoveItemClick(item: ProductResponse?)
    fun onItemClick(item: ProductResponse?, position: Int)
}
