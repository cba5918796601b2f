/*
 * Callbacks that SocialLoginManager uses to report Google sign-in, sign-out and errors, and
 * Facebook login success, cancellation and exceptions, to the app.
 */
package com.garrilix.libssocial

import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException

interface SocialListener {
    fun onGoogleSignIn(userInfo: GoogleSignInAccount)
    fun onGoogleSignInError(errorString: String)
    fun onGoogleSignOut()
    fun onGoogleSignInException(apiException: ApiException)
    fun onFbLoginCancelled(cancelText: String)
    fun onFbLoginException(fbException: FacebookException)
    fun onFbLoginSuccess(fbUser: FbUser)
}
