/*
 * Lists the navigation moves the checkout sign-in screens ask a host to perform, so the screens
 * need no knowledge of destinations. Methods taking a Bundle pass arguments to the target screen
 * and the rest carry none. navigateToWebView needs a Context and a link instead.
 */
package com.garrilix.loginsignup.presentation.navigation

import android.content.Context
import android.os.Bundle

/**
 * Navigator interface for handling navigation from the checkout sign-in screen
 */
interface CheckoutSignInNavigator {
    fun navigateFromCheckoutSigninNewToForgetPasswordScreen()
    fun navigateFromCheckoutSignInNewToConsent(bundle: Bundle)
    fun navigateSignInNewToAddEditShippingAddressFragment(bundle: Bundle)
    fun navigateFromCheckoutSignInNewToShoppingBagFragment()
    /**
     * Pin-your-location moves come in pairs with an HMS-suffixed twin, in both the sign-in and
     * register forms. The caller decides which member of each pair to invoke.
     */
    fun navigateSignInNewToPinYourLocationFragment(bundle: Bundle)
    fun navigateSignInNewToPinYourLocationFragmentHMS(bundle: Bundle)
    fun navigateRegisterSignInNewToPinYourLocationFragmentHMS(bundle: Bundle)
    fun navigateRegisterSignInNewToPinYourLocationFragment(bundle: Bundle)
    fun navigateToSecureCheckoutFromSignInNew()
    fun navigateToShippingAddressRevampFragmentFromSignInNew(bundle: Bundle)
    fun navigateToWebView(context: Context, webLink: String)

    // Used by the older CheckoutSignInFragment and its CheckoutLoginFragment and
    // CheckoutSignupFragment tabs
    fun navigateCheckOutSignUpToSignUpFragment()
    fun navigateFromCheckoutSigninToForgetPasswordScreen()
    fun navigateSignInToAddEditShippingAddressFragment(bundle: Bundle)
    fun navigateSignInToPinYourLocationFragment(bundle: Bundle)
    fun navigateSignInToPinYourLocationFragmentHMS(bundle: Bundle)
    fun navigateRegisterSignInToPinYourLocationFragment(bundle: Bundle)
    fun navigateRegisterSignInToPinYourLocationFragmentHMS(bundle: Bundle)
    fun navigateToSecureCheckoutFromSign()
    fun navigateToShippingAddressRevampFragmentFromSignIn(bundle: Bundle)
}
