/*
 * A single callback that reports which shipping address position the user wants to edit.
 */
package com.garrilix.checkout.presentation.view.interfaces

interface ShippingAddressListener {
    fun onEditClicked(position: Int)
}
