/*
 * Wraps whichever Activity, Fragment or Context its constructor received, and resolves a Context,
 * Activity or Window from it by preferring the activity, then the fragment's host.
 */
package com.garrilix.myaccount.presentation.myorders.utils.helperclasess

import android.app.Activity
import android.content.Context
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class MyContext {
    constructor(activity: Activity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    constructor(context: Context) {
        this.context = context
    }

    /**
     * Initializers run before any constructor body, so these null defaults don't overwrite the
     * value assigned; the other two fields stay null.
     */
    private var activity: Activity? = null
    private var fragment: Fragment? = null
    private var context: Context? = null

    fun getContext(): Context? {
        if (activity != null) return activity
        return fragment?.activity ?: context
    }

    fun getActivity(): Activity? {
        if (activity != null) return activity
        return fragment?.activity
    }

    /**
     * A DialogFragment yields its dialog's window, or null before the dialog exists; a plain
     * fragment yields its host's window; a context-only instance yields null.
     */
    fun getWindow(): Window? {
        if (activity != null) return activity?.window
        if (fragment is DialogFragment) {
            val dialog = (fragment as DialogFragment).dialog ?: return null
            return dialog.window
        } else {
            return fragment?.activity?.window
        }
    }
}
