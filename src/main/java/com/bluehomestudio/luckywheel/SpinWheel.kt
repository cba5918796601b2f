package com.bluehomestudio.luckywheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.TypedValue
import android.view.View

/**
 * The disc of the lucky wheel: one slice per [WheelItem], the first one starting at the pointer
 * (top) and the others following clockwise. [isEnglish] writes the labels from the centre
 * outwards; Arabic labels are written from the rim inwards.
 */
class SpinWheel(context: Context, private val isEnglish: Boolean) : View(context) {

    private val items = ArrayList<WheelItem>()
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        isFakeBoldText = true
    }
    private val arc = RectF()

    fun setItems(wheelItems: List<WheelItem>) {
        items.clear()
        items.addAll(wheelItems)
        invalidate()
    }

    val itemCount: Int
        get() = items.size

    /** Sweep of one slice in degrees. */
    val sweep: Float
        get() = if (items.isEmpty()) 360f else 360f / items.size

    /** Rotation that brings the centre of item [number] (1-based) under the pointer. */
    fun rotationFor(number: Int): Float {
        if (items.isEmpty()) return 0f
        val index = (number - 1).coerceIn(0, items.size - 1)
        return (360f - (index + 0.5f) * sweep) % 360f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        arc.set(left, top, left + size, top + size)
        val radius = size / 2f
        items.forEachIndexed { i, item ->
            val start = -90f + i * sweep
            slicePaint.color = item.color
            canvas.drawArc(arc, start, sweep, true, slicePaint)
            val label = item.text ?: return@forEachIndexed
            val path = Path()
            val inner = radius * 0.25f
            val outer = radius * 0.9f
            val mid = Math.toRadians((start + sweep / 2f).toDouble())
            val cx = arc.centerX()
            val cy = arc.centerY()
            val from = if (isEnglish) inner else outer
            val to = if (isEnglish) outer else inner
            path.moveTo(cx + from * Math.cos(mid).toFloat(), cy + from * Math.sin(mid).toFloat())
            path.lineTo(cx + to * Math.cos(mid).toFloat(), cy + to * Math.sin(mid).toFloat())
            canvas.drawTextOnPath(label, path, 0f, textPaint.textSize / 3f, textPaint)
        }
    }
}
