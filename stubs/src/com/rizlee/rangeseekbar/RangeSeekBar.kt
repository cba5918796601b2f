// Stand-in for com.rizlee rangeseekbar (not served by any registry): only the members this app calls.
package com.rizlee.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A bar with two thumbs over [RangeInfo.minValue]..[RangeInfo.maxValue]. Dragging a thumb reports
 * the values to the real-time listener; releasing it reports them to the post listener. Values
 * move in whole steps of the range's step.
 */
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnRangeSeekBarPostListener {
        fun onValuesChanged(minValue: Float, maxValue: Float)
        fun onValuesChanged(minValue: Int, maxValue: Int)
    }

    interface OnRangeSeekBarRealTimeListener {
        fun onValuesChanging(minValue: Float, maxValue: Float)
        fun onValuesChanging(minValue: Int, maxValue: Int)
    }

    class RangeInfo(val minValue: Float, val maxValue: Float, val step: Float)

    class Values(val leftValue: Float, val rightValue: Float)

    var rangeInfo = RangeInfo(0f, 100f, 1f)
        private set
    var currentValues = Values(0f, 100f)
        private set

    private var postListener: OnRangeSeekBarPostListener? = null
    private var realTimeListener: OnRangeSeekBarRealTimeListener? = null
    private var draggingLeft: Boolean? = null

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 4 * density }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; strokeWidth = 4 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    fun setListenerPost(listener: OnRangeSeekBarPostListener?) {
        postListener = listener
    }

    fun setListenerRealTime(listener: OnRangeSeekBarRealTimeListener?) {
        realTimeListener = listener
    }

    /** Sets the bounds and step; both thumbs go to the ends. */
    fun setRange(minValue: Int, maxValue: Int, step: Int) {
        require(maxValue > minValue) { "maxValue must be above minValue" }
        rangeInfo = RangeInfo(minValue.toFloat(), maxValue.toFloat(), step.toFloat())
        currentValues = Values(rangeInfo.minValue, rangeInfo.maxValue)
        invalidate()
    }

    /** Moves the thumbs; values outside the range, or left above right, are refused. */
    fun setCurrentValues(leftValue: Int, rightValue: Int) {
        require(leftValue >= rangeInfo.minValue && rightValue <= rangeInfo.maxValue && leftValue <= rightValue) {
            "values must lie in the range, left not above right"
        }
        currentValues = Values(leftValue.toFloat(), rightValue.toFloat())
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((thumbRadius * 2 + paddingTop + paddingBottom).roundToInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    private fun toX(value: Float) =
        trackStart + (value - rangeInfo.minValue) / (rangeInfo.maxValue - rangeInfo.minValue) * (trackEnd - trackStart)

    private fun toValue(x: Float): Float {
        val fraction = ((x - trackStart) / (trackEnd - trackStart)).coerceIn(0f, 1f)
        val raw = rangeInfo.minValue + fraction * (rangeInfo.maxValue - rangeInfo.minValue)
        val steps = ((raw - rangeInfo.minValue) / rangeInfo.step).roundToInt()
        return (rangeInfo.minValue + steps * rangeInfo.step).coerceIn(rangeInfo.minValue, rangeInfo.maxValue)
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        val left = toX(currentValues.leftValue)
        val right = toX(currentValues.rightValue)
        canvas.drawLine(trackStart, y, trackEnd, y, trackPaint)
        canvas.drawLine(left, y, right, y, rangePaint)
        canvas.drawCircle(left, y, thumbRadius, thumbPaint)
        canvas.drawCircle(right, y, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                draggingLeft = abs(event.x - toX(currentValues.leftValue)) <= abs(event.x - toX(currentValues.rightValue))
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (draggingLeft != null) {
                    draggingLeft = null
                    postListener?.onValuesChanged(currentValues.leftValue.toInt(), currentValues.rightValue.toInt())
                }
            }
        }
        return true
    }

    private fun moveThumb(x: Float) {
        val value = toValue(x)
        currentValues = if (draggingLeft == true) {
            Values(value.coerceAtMost(currentValues.rightValue), currentValues.rightValue)
        } else {
            Values(currentValues.leftValue, value.coerceAtLeast(currentValues.leftValue))
        }
        invalidate()
        realTimeListener?.onValuesChanging(currentValues.leftValue.toInt(), currentValues.rightValue.toInt())
    }
}
