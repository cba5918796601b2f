package com.garrilix.libsbaselibrary.presentation.view

import android.view.View
import android.view.ViewGroup

/**
 * Re-measures a wrap_content layout in place after its content changed, so it takes the size of
 * its new content without waiting for the next layout pass of the whole window.
 */
object LayoutWrapContentUpdater {

    /**
     * Measures [subTreeRoot] (and, with [relayoutAllNodes], every view group below it) again with
     * wrap_content specs bounded by the parent's width, and lays it out at its current position.
     */
    @JvmStatic
    fun wrapContentAgain(subTreeRoot: View?, relayoutAllNodes: Boolean) {
        if (subTreeRoot == null || subTreeRoot.visibility == View.GONE) return
        val parentWidth = (subTreeRoot.parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        if (relayoutAllNodes && subTreeRoot is ViewGroup) {
            for (i in 0 until subTreeRoot.childCount) {
                val child = subTreeRoot.getChildAt(i)
                if (child is ViewGroup) wrapContentAgain(child, true)
            }
        }
        subTreeRoot.measure(widthSpec, heightSpec)
        subTreeRoot.layout(
            subTreeRoot.left, subTreeRoot.top,
            subTreeRoot.left + subTreeRoot.measuredWidth, subTreeRoot.top + subTreeRoot.measuredHeight
        )
        subTreeRoot.requestLayout()
    }
}
