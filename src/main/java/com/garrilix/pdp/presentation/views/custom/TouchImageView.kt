/*
 * Keeps pinch and pan in a separate matrix and lays it over the fitted placement, switching to
 * matrix scaling only while zoomed. onTouchEvent passes every event to both detectors and then
 * pans on plain moves. applyZoom is the one place that rebuilds the displayed matrix, so each
 * change to zoom or scale is followed by a call to it.
 */
package com.garrilix.pdp.presentation.views.custom

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The zoom screen's image: pinch to zoom (1x to 4x) around the fingers, drag to pan while zoomed, double tap to
 * go back to the fitted image.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Holds zoom and pan relative to the fitted image. scale tracks the total zoom on its own so
     * that it can be clamped.
     */
    private val zoom = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the running total, not the step. At scale 3.5 with a step of 1.5, the total
            // 5.25 becomes 4, so the applied factor is 4 / 3.5 ≈ 1.14 and scale ends at 4.
            val factor = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            resetZoom()
            return true
        }
    })

    /** Back to the fitted image. */
    fun resetZoom() {
        scale = 1f
        zoom.reset()
        applyZoom()
    }

    private fun applyZoom() {
        // At 1x any pan is dropped and the view returns to FIT_CENTER.
        if (scale <= MIN_SCALE) {
            zoom.reset()
            scaleType = ScaleType.FIT_CENTER
            return
        }
        // Without a drawable there is nothing to fit, so the displayed matrix keeps its last
        // value.
        val d = drawable ?: return
        // The fitted (FIT_CENTER) placement, with the zoom on top of it.
        val fitted = Matrix().apply {
            setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
            )
        }
        scaleType = ScaleType.MATRIX
        // postConcat applies the zoom after the fit, so pinch focus points and pan offsets are in
        // view coordinates.
        imageMatrix = fitted.apply { postConcat(zoom) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                // While zoomed the pager must not take the drag.
                parent?.requestDisallowInterceptTouchEvent(scale > MIN_SCALE)
            }
            MotionEvent.ACTION_MOVE -> {
                // Panning is skipped during a pinch, but the last position is still updated so the
                // next move does not jump.
                if (!scaleDetector.isInProgress && scale > MIN_SCALE) {
                    zoom.postTranslate(event.x - lastX, event.y - lastY)
                    applyZoom()
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, tracking moves to pointer 1 if pointer 0 lifted, or to
                // pointer 0 otherwise. The next pan delta then starts from a finger that is still
                // down.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
        }
        // Consumes every event so that the detectors see the whole gesture.
        return true
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
    }
}
