/*
 * Callbacks that report the selected card position and each CVV edit, which may be null.
 */
package com.garrilix.checkout.presentation.view.interfaces

interface GuestCardAddInstrumentListener {
    fun onCardSelected(position: Int)
    fun onCardCVVChanged(cvv: String?)
}
