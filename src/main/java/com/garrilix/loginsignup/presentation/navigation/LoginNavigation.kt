/*
 * Lists the navigation moves the login and signup screens ask their host to perform. Only the
 * Bundle-taking methods pass arguments on, and navigateToWebView needs a Context and a link.
 */
package com.garrilix.loginsignup.presentation.navigation

import android.content.Context
import android.os.Bundle

interface LoginNavigation {
    fun navigateFromNewSignupToForgetPasswordNew()
    fun navigateFromSignupNewToMyAccount()
    fun navigateFromSignupNewToConsent(bundle: Bundle)
    fun navigateFromSignUpNewFragmentToShoppingCartFragment()
    fun navigateToWebView(context: Context, webLink: String)

    // Used by the older LoginFragment and SignupFragment
    fun navigateToRegisterScreen()
    fun navigateToForgetPasswordScreen()
    fun navigateToMyAccount()
    fun navigateFromRegisterToMyAccount()
    /**
     * The pin-location move has an HMS-suffixed twin, and the caller chooses between them.
     */
    fun navigateFromRegisterToPinYourLocationFragment(bundle: Bundle)
    fun navigateFromRegisterToPinYourLocationFragmentHMS(bundle: Bundle)
}
