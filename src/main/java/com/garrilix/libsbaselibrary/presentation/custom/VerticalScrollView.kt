/*
 * A NestedScrollView that lets horizontal drags pass through to its children. It adds up how far
 * the finger has moved on each axis since touch-down, and declines to intercept once the
 * horizontal total exceeds the vertical one. Otherwise the decision is left to the normal scroll
 * view logic.
 */
package com.garrilix.libsbaselibrary.presentation.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class VerticalScrollView
@JvmOverloads constructor(
  context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {
  private val mGestureDetector: GestureDetector = GestureDetector(context, YScrollDetector())
  private var lastX = 0f
  private var lastY = 0f
  private var xDistance = 0f
  private var yDistance = 0f



  init {
    // Turns off the fading edge at the top and bottom when scrolled.
    setFadingEdgeLength(0)
  }

  /*
   * Return false if we're scrolling in the x direction
   */
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        // Both totals are reset to zero at each touch-down, so each gesture is measured on its
        // own.
        xDistance = 0f
        yDistance = xDistance
        lastX = ev.x
        lastY = ev.y
      }
      MotionEvent.ACTION_MOVE -> {
        val curX = ev.x
        val curY = ev.y
        // The totals add up absolute steps, so back-and-forth movement still counts. For example,
        // steps (5,2) then (4,1) give x=9 and y=3, and the event is not intercepted.
        xDistance += Math.abs(curX - lastX)
        yDistance += Math.abs(curY - lastY)
        lastX = curX
        lastY = curY

        // A tie keeps vertical handling, because the comparison is strictly greater.
        if (xDistance > yDistance) {
          return false
        }
      }
    }
    return super.onInterceptTouchEvent(ev)
  }

  inner class YScrollDetector : SimpleOnGestureListener() {
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float,
      distanceY: Float): Boolean {
      return abs(distanceY) > abs(distanceX)
    }
  }
}
