/*
 * Callbacks for checkout sign-in, customer lookup by email and continuing as a guest; the lookup
 * and guest calls also receive the views and an Int error id involved.
 */
package com.garrilix.loginsignup.presentation.views

import android.view.View
import android.widget.TextView

interface CheckoutTabListener {
    fun onSignInClicked(text: String)
    fun searchCustomer(email: String, buttonLogin: TextView,
                       emailTick: View, popupLayout: View, tvError: Int, checkoutLoginListener: CheckoutLoginListener)

    fun onContinueAsGuestClicked( email: String, buttonGuest: TextView,anchorView: View, anchorLayout: View, errorTextViewId: Int)

}
