/*
 * build creates the instance, and its init installs the touch listener at once; disable removes
 * the listener and enable puts it back. ACTION_DOWN stores the raw finger position and the
 * finger-to-view offset. ACTION_MOVE and ACTION_UP then read those values, so each gesture depends
 * on its own down event.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.draggableview.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.garrilix.libsbaselibrary.presentation.gamefication.draggableview.listener.DraggableListener
import kotlin.math.abs

/**
 * Makes [view] draggable inside its parent. A touch that moves less than
 * [Draggable.DRAG_TOLERANCE] px is a tap ([DraggableListener.onSingleClick]); a drag moves the
 * view and reports [DraggableListener.onPositionChanged]. On release the view sticks to the
 * nearest parent edge on the axes [Mode] names.
 */
class DraggableView<T : View> private constructor(
    val view: T,
    private val stickyMode: Mode,
    private val animated: Boolean,
    private val listener: DraggableListener?
) {

    enum class Mode { NON_STICKY, STICKY_X, STICKY_Y, STICKY_XY }

    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Offset from the finger to the view's corner: with v.x 100 and rawX 300, dX is -200, and a
     * move to rawX 350 puts the view at 150.
     */
    private var dX = 0f
    private var dY = 0f

    init {
        enable()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun enable() {
        view.setOnTouchListener { v, event -> onTouch(v, event) }
    }

    fun disable() {
        view.setOnTouchListener(null)
    }

    private fun onTouch(v: View, event: MotionEvent): Boolean {
        // Without a View parent there is nothing to bound the view by or stick it to, so the event
        // is left unconsumed.
        val parent = v.parent as? View ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                dX = v.x - downRawX
                dY = v.y - downRawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // coerceAtLeast(0) keeps the range valid when the view is larger than its parent.
                // With parent width 1080 and view width 200, maxX is 880.
                val maxX = (parent.width - v.width).coerceAtLeast(0).toFloat()
                val maxY = (parent.height - v.height).coerceAtLeast(0).toFloat()
                v.x = (event.rawX + dX).coerceIn(0f, maxX)
                v.y = (event.rawY + dY).coerceIn(0f, maxY)
                listener?.onPositionChanged(v)
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Only the release point is compared with the down point, so a drag that ends back
                // within the tolerance counts as a tap and is not stuck to an edge.
                val moved = abs(event.rawX - downRawX) >= Draggable.DRAG_TOLERANCE ||
                    abs(event.rawY - downRawY) >= Draggable.DRAG_TOLERANCE
                if (!moved) {
                    listener?.onSingleClick()
                } else {
                    stick(v, parent)
                }
                return true
            }
        }
        return false
    }

    private fun stick(v: View, parent: View) {
        val toX = if (stickyMode == Mode.STICKY_X || stickyMode == Mode.STICKY_XY) {
            // The view's centre decides the edge: with parent width 1080, a view 200 wide at x 500
            // has its centre at 600, past 540, so it goes to 880.
            if (v.x + v.width / 2f < parent.width / 2f) 0f else (parent.width - v.width).toFloat()
        } else v.x
        val toY = if (stickyMode == Mode.STICKY_Y || stickyMode == Mode.STICKY_XY) {
            if (v.y + v.height / 2f < parent.height / 2f) 0f else (parent.height - v.height).toFloat()
        } else v.y
        // The view is already at the target, so there is no animation and no position callback.
        if (toX == v.x && toY == v.y) return
        if (animated) {
            v.animate().x(toX).y(toY).setDuration(Draggable.DURATION_MILLIS)
                .withEndAction { listener?.onPositionChanged(v) }.start()
        } else {
            v.x = toX
            v.y = toY
            listener?.onPositionChanged(v)
        }
    }

    class Builder<T : View>(private val view: T) {
        private var stickyMode = Mode.NON_STICKY
        private var animated = true
        private var listener: DraggableListener? = null

        fun setStickyMode(mode: Mode) = apply { stickyMode = mode }
        fun setAnimated(animated: Boolean) = apply { this.animated = animated }
        fun setListener(listener: DraggableListener?) = apply { this.listener = listener }
        fun build(): DraggableView<T> = DraggableView(view, stickyMode, animated, listener)
    }
}
