/*
 * Callbacks that report a chosen delivery method by index, or a request to change it.
 */
package com.garrilix.checkout.presentation.view.interfaces

interface DeliveryMethodListener {
    fun onDeliveryMethodSelected(index: Int)
    fun onClickChange()
}
