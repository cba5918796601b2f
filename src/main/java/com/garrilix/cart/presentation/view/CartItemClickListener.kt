/*
 * Callbacks a cart item row uses to report taps, removals, swipes, wishlist moves and quantity
 * picks, each keyed by the row position.
 */
package com.garrilix.cart.presentation.view

import com.garrilix.libsbaselibrary.data.model.basket.CartItem

interface CartItemClickListener {

     fun onItemClick(position: Int)
     fun onItemRemove(position: Int, cartItem: CartItem)
     fun onItemSwiped(direction: Int, position: Int)
     fun onItemWishList(position: Int)
     fun onQuantityClickListener(quantity: Int, maxQuantity: Double)
}
