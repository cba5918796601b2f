/*
 * Turns a ViewPager into a vertical pager by swapping each touch event's x and y, scaled to the
 * view's size, before the base class sees it and swapping them back afterwards. A page transformer
 * cancels the horizontal slide and moves pages along y instead. A flag set through disableScroll
 * makes the touch handlers report events as not handled.
 */
package com.garrilix.libsbaselibrary

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class VerticalBTPViewPager : ViewPager {


    private var disable = false

    constructor(context: Context) : this(context, null)

    /**
     * Horizontal scrolling is never reported; the base pager's horizontal ability is reported as
     * vertical instead.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return super.canScrollHorizontally(direction)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Passing true draws pages in reverse order, and OVER_SCROLL_NEVER hides the edge glow.
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = OVER_SCROLL_NEVER
    }

    private class VerticalPageTransformer : ViewPager.PageTransformer {

        override fun transformPage(view: View, position: Float) {

            val pageWidth = view.width
            val pageHeight = view.height

            when {
                position < -1 -> // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    view.alpha = 0f

                position <= 1 -> {

                    // Counteract the default slide transition
                    view.alpha = 1f

                    // At position 0.5 the page is shifted back by half its width and down by half
                    // its height, so it slides vertically.
                    view.translationX = pageWidth * -position

                    view.translationY = pageHeight * position
                }// [-1,1]

                else -> // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.alpha = 0f
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        val intercepted = super.onInterceptTouchEvent(flipXY(ev))

        // flipXY changes the event in place, and this second call maps the coordinates back,
        // because swapping twice restores x and y.
        flipXY(ev)

        // The base class has already handled the event, so disable only changes the result
        // returned.
        return !disable && intercepted
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {

        val touchEventn = super.onTouchEvent(flipXY(ev))

        flipXY(ev)

        return !disable && touchEventn
    }

    private fun flipXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()

        // A touch at y = 300 in a view 1000 tall and 500 wide maps to x = 150, scaling the
        // vertical position onto the horizontal range.
        val x = ev.y / height * width
        val y = ev.x / width * height


        ev.setLocation(x, y)
        return ev
    }

    fun disableScroll(disable: Boolean?) {
        // A null argument throws from !!.
        this.disable = disable!!
    }

}
