/*
 * A WebView that passes every scroll change on to an optional listener after the normal WebView
 * handling, so an owner can track scroll offsets without subclassing.
 */
package com.garrilix.pdp.presentation.views.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ObservableWebView : WebView {

    /**
     * Nullable; while it is unset, scroll changes are handled only by the WebView itself.
     */
    var onScrollChangedCallback: OnScrollChangeListener? = null

    interface OnScrollChangeListener {
        fun onScrollChanged(
            currentHorizontalScroll: Int,
            currentVerticalScroll: Int,
            oldHorizontalScroll: Int,
            oldcurrentVerticalScroll: Int
        )
    }

    /**
     * Each constructor requires a non-null context; passing null throws a NullPointerException
     * from the !! operator.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onScrollChanged(
        currentHorizontalScroll: Int,
        currentVerticalScroll: Int,
        oldHorizontalScroll: Int,
        oldcurrentVerticalScroll: Int
    ) {
        super.onScrollChanged(
            currentHorizontalScroll,
            currentVerticalScroll,
            oldHorizontalScroll,
            oldcurrentVerticalScroll
        )
        // Called after super, with the same four values it received.
        onScrollChangedCallback?.onScrollChanged(
            currentHorizontalScroll,
            currentVerticalScroll,
            oldHorizontalScroll,
            oldcurrentVerticalScroll
        )

    }
}
