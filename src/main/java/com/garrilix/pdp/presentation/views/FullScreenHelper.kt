package com.garrilix.pdp.presentation.views

import android.app.Activity
import android.view.View

/**
 * Puts the product page's video full screen and back: hides and restores the system bars of the activity's
 * window.
 */
class FullScreenHelper(private val activity: Activity?) {

    @Suppress("DEPRECATION")
    fun enterFullScreen() {
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    @Suppress("DEPRECATION")
    fun exitFullScreen() {
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
