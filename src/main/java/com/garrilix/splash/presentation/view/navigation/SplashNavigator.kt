/*
 * Builds and starts the intents that lead away from the splash screen. The navigateToMainActivity
 * overloads open the given destination with a deep link and push title, with a flashlink string,
 * or with no extras. navigateToMainActivityFromSSSLink passes an sssLink string. navigateToWebView
 * opens a URL outside the app, trying a chooser first and falling back to a plain ACTION_VIEW
 * intent. Apart from the push title, the extra keys are literal strings, so the receiving activity
 * must read the same keys.
 */
package com.garrilix.splash.presentation.view.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import java.io.Serializable

/**
 * Navigator responsible for the splash screen's
 * navigation to the main screen or to an external browser.
 */
open class SplashNavigator {
    
    fun navigateToMainActivity(
        context: Context,
        destination: Class<*>,
        deepLink: DeepLinkResponse,
        pushNotificationTitle: String?
    ) {
        val mainActivityIntent = Intent(context, destination)
        // The cast selects the Serializable putExtra overload, so the runtime DeepLinkResponse
        // must be Serializable or the cast throws ClassCastException.
        mainActivityIntent.putExtra("deepLink", deepLink as Serializable)
        // A null title is still put into the intent, as a null extra.
        mainActivityIntent.putExtra(Constants.KEY_PUSH_TITLE, pushNotificationTitle)
        context.startActivity(mainActivityIntent)
    }
    
    fun navigateToMainActivity(
        context: Context,
        destination: Class<*>,
        flashlink: String
    ) {
        val mainActivityIntent = Intent(context, destination)
        mainActivityIntent.putExtra("flashlink", flashlink)
        context.startActivity(mainActivityIntent)
    }
    
    fun navigateToMainActivity(
        context: Context,
        destination: Class<*>
    ) {
        val mainActivityIntent = Intent(context, destination)
        context.startActivity(mainActivityIntent)
    }
    
    fun navigateToMainActivityFromSSSLink(
        context: Context,
        destination: Class<*>,
        sssLink: String
    ) {
        val mainActivityIntent = Intent(context, destination)
        mainActivityIntent.putExtra("sssLink", sssLink)
        context.startActivity(mainActivityIntent)
    }
    
    fun navigateToWebView(
        context: Context,
        url: String
    ) {
        // Built before the try so the catch block can use it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            val chooserIntent = AppUtils.generateCustomChooserIntent(context, url)
            // NEW_TASK lets the chooser start from a context that is not an activity. The fallback
            // intent below does not carry these flags.
            chooserIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(chooserIntent)
        } catch (e: java.lang.Exception) {
            // Fall back to a plain view intent when the chooser cannot be shown
            e.printStackTrace()
            context.startActivity(intent)
        }
    }
    
}
