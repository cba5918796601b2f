/*
 * Top-level helpers that convert dp to pixels with the system display metrics and expose a
 * textColor property on TextView.
 */
package com.garrilix.myaccount.presentation.myorders.utils

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView

val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

fun pixel(dp: Int): Int =
    displayMetrics?.let {
        // toInt truncates, so at density 2.75, pixel(12) gives 33 and pixel(1) gives 2.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), it).toInt()
    } ?: 0

var TextView.textColor: Int
    get() = this.currentTextColor
    set(value) {
        this.setTextColor(value)
    }
