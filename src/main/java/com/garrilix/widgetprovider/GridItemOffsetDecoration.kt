package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a grid: itemOffset is shared out between neighbouring columns so every cell gets the same
 * width, and bottomOffset goes under each cell. isLtr false mirrors the column sides for right-to-left layouts.
 */
class GridItemOffsetDecoration(
    context: Context,
    @DimenRes itemOffsetId: Int,
    @DimenRes bottomOffsetId: Int,
    private val isLtr: Boolean
) : RecyclerView.ItemDecoration() {

    private val itemOffset = context.resources.getDimensionPixelSize(itemOffsetId)
    private val bottomOffset = context.resources.getDimensionPixelSize(bottomOffsetId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // For 2 columns and a 6 px offset: column 0 gets 0 before and 3 after, column 1 gets 3 before and 0 after.
        val before = column * itemOffset / spanCount
        val after = itemOffset - (column + 1) * itemOffset / spanCount
        if (isLtr) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.right = before
            outRect.left = after
        }
        outRect.bottom = bottomOffset
    }
}
