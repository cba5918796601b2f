/*
 * Handles the click on an invalid-promo dialog by sending the delivery step's fragment to the
 * login screen through its checkoutNavigation.
 */
package com.garrilix.checkout.presentation.view

import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoListener

class DeliveryLoginPromoListener internal constructor(private val fragment: SelectDeliveryMethodFragment) :
        InvalidPromoListener {
    override fun onClick() {
        fragment.checkoutNavigation.navigaetFromDeliveryToLoginScreen()
    }
}
