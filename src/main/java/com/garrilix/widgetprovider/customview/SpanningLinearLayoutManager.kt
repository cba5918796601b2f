/*
 * Sizes each child of a LinearLayoutManager to 19% of the padded space along its orientation, so
 * roughly five items fit with part of a sixth (1 / 0.19 ≈ 5.26). All three layout-param factories
 * route through adjustSpanningSize. Scrolling is allowed horizontally only, whatever the
 * orientation.
 */
package com.garrilix.widgetprovider.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpanningLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    // Weight of the  visible space.
    private val ratio = 0.19f

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val originalLayoutParams = super.generateDefaultLayoutParams()
        return adjustSpanningSize(originalLayoutParams)
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val originalLayoutParams = super.generateLayoutParams(c, attrs)
        return adjustSpanningSize(originalLayoutParams)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val originalLayoutParams = super.generateLayoutParams(lp)
        return adjustSpanningSize(originalLayoutParams)
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return super.checkLayoutParams(lp)
    }

    private fun adjustSpanningSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {

        if (orientation == HORIZONTAL) {
            // For example, a width of 1080 with no padding gives (1080 × 0.19).toInt() = 205
            // pixels per item.
            layoutParams.width = (horizontalSpace * ratio).toInt()
        } else if (orientation == VERTICAL) {
            layoutParams.height = (verticalSpace * ratio).toInt()
        }

        return layoutParams
    }

    //Vertical space excluding padding.
    private val verticalSpace: Int
        get() = height - paddingBottom - paddingTop


    //Horizontal space excluding padding.
    private val horizontalSpace: Int
        get() = width - paddingRight - paddingLeft

    /**
     * Returns true even in vertical orientation, while vertical scrolling is always refused.
     */
    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
