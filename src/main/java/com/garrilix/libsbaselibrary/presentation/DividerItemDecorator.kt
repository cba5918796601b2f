/*
 * Draws a divider under every list row except the last. getItemOffsets reserves space below each
 * such row, and onDraw paints the drawable into that space. Both use the same height and the same
 * rule for skipping the last row, so the reserved gap and the drawn divider line up.
 */
package com.garrilix.libsbaselibrary.presentation

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] between the rows of a vertical list (not after the last one). A drawable
 * without an intrinsic height, such as a colour, is drawn 1dp high.
 */
class DividerItemDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * Density is truncated and floored at 1: a density of 2.75 gives 2px, and 0.75 gives 1px.
     */
    private fun dividerHeight(parent: RecyclerView): Int =
        if (divider.intrinsicHeight > 0) divider.intrinsicHeight
        else maxOf(1, parent.resources.displayMetrics.density.toInt())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 5 items, last is 4, so positions 0 to 3 get a gap and 4 gets none; an empty or
        // missing adapter makes last -1, so no row gets one.
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.set(0, 0, 0, dividerHeight(parent))
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val height = dividerHeight(parent)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Views without an adapter position, such as items being removed, get no divider,
            // matching the empty offset given to them above.
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin, inside the gap that
            // getItemOffsets reserved.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + height)
            divider.draw(canvas)
        }
    }
}
