package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item of a list the same margins, each given as a dimension resource: left, top, right and bottom.
 */
class ItemOffsetDecoration(
    context: Context,
    @DimenRes leftId: Int,
    @DimenRes topId: Int,
    @DimenRes rightId: Int,
    @DimenRes bottomId: Int
) : RecyclerView.ItemDecoration() {

    private val left = context.resources.getDimensionPixelSize(leftId)
    private val top = context.resources.getDimensionPixelSize(topId)
    private val right = context.resources.getDimensionPixelSize(rightId)
    private val bottom = context.resources.getDimensionPixelSize(bottomId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
