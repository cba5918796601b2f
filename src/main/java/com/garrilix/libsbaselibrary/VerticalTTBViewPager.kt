/*
 * Turns a horizontal ViewPager into a vertically swiping one. Each touch event has its X and Y
 * swapped, scaled to the view's size, before the base class sees it, and swapped back afterward. A
 * page transformer cancels the sideways slide and moves pages along Y instead. Horizontal scroll
 * queries always answer false, and vertical ones reuse the base horizontal check. Calling
 * disableScroll(true) makes both touch handlers return false, although the base class still
 * receives the event.
 */
package com.garrilix.libsbaselibrary

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class VerticalTTBViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    init {
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private var disable: Boolean = false

    override fun canScrollHorizontally(direction: Int): Boolean = false

    override fun canScrollVertically(direction: Int): Boolean =
        super.canScrollHorizontally(direction)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        super.onInterceptTouchEvent(flipXY(event)).also { flipXY(event) } && !disable

    private class VerticalPageTransformer : PageTransformer {
        override fun transformPage(view: View, position: Float) = with(view) {
            val height = height
            val width = width
            when {
                position < -1 -> alpha = 0f
                // Position 0 is the shown page, and ±1 are its neighbours. For example, at
                // position 0.5 the page gets translationX = -width/2, which cancels the default
                // slide, and translationY = -height/2.
                position <= 1 -> {
                    alpha = 1f
                    translationX = width * -position
                    translationY = -position * height
                }
                else -> alpha = 0f
            }
        }
    }

    // Swaps the X and Y coordinates, scaled to the view's dimensions
    private fun flipXY(event: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        // On a 1000x2000 view, a touch at (100, 500) becomes (500/2000*1000, 100/1000*2000) =
        // (250, 200). Applying the same swap again gives back (100, 500).
        event.setLocation((event.y / height * width), (event.x / width * height))
        return event
    }

    fun disableScroll(disable: Boolean?) {
        // A null argument throws NullPointerException.
        this.disable = disable!!
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean =
        super.onTouchEvent(flipXY(motionEvent)).also { flipXY(motionEvent) } && !disable
}
