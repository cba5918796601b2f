/*
 * Routes an InvalidPromoListener click from the add-shipping fragment to the login screen through
 * the fragment's checkoutNavigation.
 */
package com.garrilix.checkout.presentation.view

import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoListener

class ShippingAddressInvalidPromoListener (private val fragment: AddShippingAddressFragment): InvalidPromoListener {
    override fun onClick() {
        fragment.checkoutNavigation.navigaetFromAddShippingToLoginScreen()
    }
}
