/*
 * Callback interface with one method, continueLogin, for implementers to provide.
 */
package com.garrilix.loginsignup.presentation.views

interface CheckoutLoginListener {
    fun continueLogin()
}
