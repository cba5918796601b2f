package com.garrilix.widgetprovider.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that pages right to left in a right-to-left layout: the pager is mirrored and each page mirrored
 * back, so page 0 sits at the start (right) and swipes follow the reading direction, while page positions,
 * listeners and a TabLayout set up with it keep their usual numbering.
 */
class RtlViewPagerFixed @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private val mirror: Float
        get() = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) 180f else 0f

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        rotationY = mirror
        for (i in 0 until childCount) getChildAt(i).rotationY = mirror
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        child.rotationY = mirror
    }
}
