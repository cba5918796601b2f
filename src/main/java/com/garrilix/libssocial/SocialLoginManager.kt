/*
 * Wraps Google and Facebook sign-in and reports each outcome to a single SocialListener. For
 * Google, initGoogleLogin must run before signIn or signOut. signIn opens the sign-in screen with
 * googleLoginRequestCode, and the host then passes the finished Task to handleSignInResult. For
 * Facebook, initFbLogin registers a callback on callbackManager. A successful login starts a Graph
 * "me" request, whose JSON becomes an FbUser, and the profile picture URL is saved through
 * SPDataManager.
 */
package com.garrilix.libssocial

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager

class SocialLoginManager(
    private val socialListener: SocialListener,
    private val spDataManager: SPDataManager
) {
    /*------------google---------------*/
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * This code goes to startActivityForResult so the host can match the Google result. The
     * JvmName stops the property getter from clashing with the explicit getGoogleLoginRequestCode
     * below.
     */
    @get:JvmName("googleLoginRequestCode")
    val googleLoginRequestCode = 1212

    fun getGoogleLoginRequestCode() = googleLoginRequestCode

    fun initGoogleLogin(activity: FragmentActivity?) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestScopes(Scope("https://www.googleapis.com/auth/plus.me"))
            .requestScopes(Scope("https://www.googleapis.com/auth/plus.login"))
            .build()

        // activity must not be null, or the !! throws NullPointerException.
        mGoogleSignInClient = GoogleSignIn.getClient(activity!!, gso)
    }


    fun signIn(fragment: Fragment) {
        // Returns without launching when the fragment is detached or its activity is finishing.
        if (fragment.activity == null || fragment.activity?.isFinishing == true) {
            return
        }
        val signInIntent = mGoogleSignInClient.signInIntent
        fragment.startActivityForResult(signInIntent, googleLoginRequestCode)
    }


    fun signOut() {
        // The listener is told in the same call, not when the sign-out task completes.
        mGoogleSignInClient.signOut()
        socialListener.onGoogleSignOut()
    }


    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {

        try {
            // getResult rethrows a failed sign-in as ApiException, which the catch block handles.
            // A null account is reported as a plain error string.
            val account: GoogleSignInAccount? =
                completedTask.getResult(ApiException::class.java)
            if (account != null) {
                socialListener.onGoogleSignIn(account)
            } else {
                socialListener.onGoogleSignInError("account info not available")
            }

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("", "signInResult:failed code=" + e.statusCode)
            socialListener.onGoogleSignInException(e)

        }
    }

    /*------------facebook---------------*/
    @get:JvmName("callbackManager")
    var callbackManager: CallbackManager = CallbackManager.Factory.create()

    fun getCallbackManager() = callbackManager

    /**
     * This must run before a Facebook login starts, because results arrive only through the
     * callback registered here on callbackManager.
     */
    fun initFbLogin(fragment: Fragment) {
        FacebookSdk.sdkInitialize(fragment.requireContext())
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                // Success does not reach the listener directly; the profile is first fetched
                // through getUserDetails.
                override fun onSuccess(loginResult: LoginResult) {
                    Log.d("", "fb success")
                    getUserDetails(loginResult)
                }

                override fun onCancel() {
                    Log.d("", "fb cancel")
                    socialListener.onFbLoginCancelled("fb cancel")
                }

                override fun onError(exception: FacebookException) {
                    Log.d("", "fb exception")
                    socialListener.onFbLoginException(exception)
                }
            }
        )
    }

    private fun getUserDetails(loginResult: LoginResult?) {
        val data_request = GraphRequest.newMeRequest(
            loginResult?.accessToken
        ) { `object`, response ->
            val json = response?.jsonObject
            // Because picture.type(large) is requested, the URL sits at picture.data.url. It is
            // saved before the listener hears about the user.
            if (json != null && json.has("picture")) {
                val profile_pic_url =
                    json.getJSONObject("picture").getJSONObject("data")
                        .getString("url")
                spDataManager.putString(
                    Constants.KEY_SOCIAL_LOGIN_USER_IMAGE,
                    profile_pic_url
                )
            }

            // Only email, id and name map onto FbUser, and the other requested fields are dropped.
            // A null parse result is reported as an exception.
            val fbUser = Gson().fromJson(
                `object`.toString(),
                FbUser::class.java
            )
            if (fbUser == null) {
                socialListener.onFbLoginException(FacebookException("user info not available"))
            } else {
                socialListener.onFbLoginSuccess(fbUser)
            }


        }
        // This fields list decides what the response holds, including the picture object read
        // above.
        val permission_param = Bundle()
        permission_param.putString(
            "fields",
            "id,name,email,gender,birthday,link,picture.type(large)"
        )
        data_request.parameters = permission_param
        data_request.executeAsync()
    }


    /**
     * Revokes the app's permissions with a DELETE on /me/permissions/ and clears the local login
     * only in that request's callback. Unlike signOut, no listener method is called.
     */
    fun fbLogOut() {
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/me/permissions/",
            null,
            HttpMethod.DELETE,
            { LoginManager.getInstance().logOut() }).executeAsync();
    }


}
