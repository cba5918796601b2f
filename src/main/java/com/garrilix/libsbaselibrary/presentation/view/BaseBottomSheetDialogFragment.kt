/*
 * Base bottom sheet dialog fragment with the same loader handling as the base activity: a
 * registered loader view swallows touches and is shown or hidden, and calls made before
 * registration do nothing.
 */
package com.garrilix.libsbaselibrary.presentation.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var mainLoader: View? = null

    fun setLoader(loader: View) {
        mainLoader = loader
        // Swallow touches so the content underneath stays blocked while loading
        mainLoader?.setOnTouchListener { v, event -> true }
    }

    fun showLoader() {
        mainLoader?.visibility = View.VISIBLE
    }

    fun hideLoader() {
        mainLoader?.visibility = View.GONE
    }
}
