/*
 * Reports a wishlist tap with the product, its wishlist state and its position.
 */
package com.garrilix.plp.presentation.listener

import com.garrilix.plp.domain.entities.plp.Product

interface OnWishListClickListener {
    fun onWishListClickListener(
        item: Product,
        isInWishList: Boolean,
        position: Int
    )
}
