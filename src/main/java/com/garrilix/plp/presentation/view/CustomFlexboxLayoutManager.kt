/*
 * Flexbox layout manager that forces fixed-length rows by marking each item whose index is
 * divisible by spanCount to wrap; with spanCount 3, items 0, 3 and 6 open rows, and spanCount must
 * be non-zero.
 */
package com.garrilix.plp.presentation.view

import android.content.Context
import android.view.View

import com.google.android.flexbox.FlexboxLayoutManager

class CustomFlexboxLayoutManager(context: Context, private val spanCount: Int) : FlexboxLayoutManager(context) {

    override fun getFlexItemAt(index: Int): View? {
        val view = super.getFlexItemAt(index)
        val params = view.layoutParams as LayoutParams

        // Start a new row before every spanCount-th item
        params.isWrapBefore = index % spanCount == 0

        return view
    }
}
