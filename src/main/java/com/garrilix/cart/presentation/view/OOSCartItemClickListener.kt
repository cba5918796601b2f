/*
 * Row callbacks for the OOS part of the cart, matching CartItemClickListener but with no quantity
 * event.
 */
package com.garrilix.cart.presentation.view

import com.garrilix.libsbaselibrary.data.model.basket.CartItem

interface   OOSCartItemClickListener {
    fun onOOSItemClick(position: Int)
    fun onOOSItemRemove(position: Int, cartItem: CartItem)
    fun onOOSItemSwiped(direction: Int, position: Int)
    fun onOOSItemWishList(position: Int)
}
