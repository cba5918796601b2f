/*
 * Callbacks for taps on bag items; the checkout-success callback defaults to doing nothing.
 */
package com.garrilix.checkout.presentation.view.interfaces

import com.garrilix.libsbaselibrary.data.model.basket.CartItem

interface BagItemClickListener {
    fun onItemClick(position: Int)
    fun onItemClickCheckoutSuccess(mCartItem: CartItem){

    }
}
