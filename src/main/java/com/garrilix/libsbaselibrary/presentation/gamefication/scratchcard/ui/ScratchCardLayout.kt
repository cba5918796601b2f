/*
 * Children draw first and the scratch bitmap is drawn over them, so the layer hides them until it
 * is erased. The layer is a bitmap the size of the view. It is rebuilt when the drawable is set,
 * when the card is reset, and when the size changes before the reveal. Setting the drawable before
 * layout leaves no layer until onSizeChanged runs. Touches are taken from the children only while
 * a layer exists, scratching is enabled and the card is not revealed.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.listener.ScratchListener
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.util.ScratchCardUtils

/**
 * A frame whose children lie under a scratch layer drawn from [setScratchDrawable]. Touch strokes
 * erase the layer; once the erased share reaches [setRevealFullAtPercent] the whole layer is
 * cleared and [ScratchListener.onScratchComplete] is called.
 */
class ScratchCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var scratchDrawable: Drawable? = null
    private var scratchBitmap: Bitmap? = null
    private var scratchCanvas: Canvas? = null
    private var scratchListener: ScratchListener? = null
    private var scratchEnabled = true
    /**
     * At 100, the full reveal happens only once every sampled point is cleared.
     */
    private var revealFullAtPercent = 100
    /**
     * Makes onScratchStarted fire once per cover; resetScratch clears this flag.
     */
    private var started = false
    private var revealed = false
    private val path = Path()
    /**
     * CLEAR turns every pixel the stroke covers transparent in the layer bitmap. Round caps and
     * joins give smooth strokes 30dp wide.
     */
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = ScratchCardUtils.dipToPx(context, 30f)
    }

    init {
        setWillNotDraw(false)
    }

    fun setScratchListener(listener: ScratchListener?) {
        scratchListener = listener
    }

    fun setScratchEnabled(enabled: Boolean) {
        scratchEnabled = enabled
    }

    fun setScratchDrawable(drawable: Drawable?) {
        scratchDrawable = drawable
        buildScratchLayer()
    }

    fun setRevealFullAtPercent(percent: Int) {
        revealFullAtPercent = percent
    }

    /** Covers the card again with the scratch drawable. */
    fun resetScratch() {
        started = false
        revealed = false
        buildScratchLayer()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A rebuild draws a fresh cover, so a resize before the reveal throws away whatever was
        // scratched.
        if (!revealed) buildScratchLayer()
    }

    private fun buildScratchLayer() {
        val drawable = scratchDrawable
        // With no layer, nothing covers the children and onInterceptTouchEvent stops taking
        // touches.
        if (drawable == null || width <= 0 || height <= 0) {
            scratchBitmap = null
            scratchCanvas = null
            invalidate()
            return
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        scratchCanvas = Canvas(bitmap).also {
            drawable.setBounds(0, 0, width, height)
            drawable.draw(it)
        }
        scratchBitmap = bitmap
        // Drops any stroke begun on the old layer so that it is not continued on the new one.
        path.reset()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        scratchBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scratchEnabled && scratchBitmap != null && !revealed

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val layer = scratchCanvas
        if (!scratchEnabled || layer == null || revealed) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!started) {
                    started = true
                    scratchListener?.onScratchStarted()
                }
                path.reset()
                path.moveTo(event.x, event.y)
                // A tap with no movement still clears a round spot the width of the stroke.
                layer.drawPoint(event.x, event.y, erasePaint)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                // The whole stroke so far is drawn again on each move; clearing pixels that are
                // already cleared changes nothing.
                layer.drawPath(path, erasePaint)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                path.lineTo(event.x, event.y)
                layer.drawPath(path, erasePaint)
                path.reset()
                // Progress is measured only when a stroke ends. For example, with
                // revealFullAtPercent at 60, a stroke that brings the total to 62 reveals the
                // card.
                val percent = scratchedPercent()
                scratchListener?.onScratchProgress(this, percent)
                if (percent >= revealFullAtPercent) revealFull()
            }
        }
        invalidate()
        return true
    }

    /** Share of the layer, in percent, that has been scratched away (sampled on a grid). */
    fun scratchedPercent(): Int {
        val bitmap = scratchBitmap ?: return if (revealed) 100 else 0
        // The step gives about 50 samples along the shorter side: a 600 by 300 bitmap gives step
        // 6, so 100 by 50 samples, 5000 in all.
        val step = maxOf(1, minOf(bitmap.width, bitmap.height) / 50)
        var total = 0
        var cleared = 0
        var y = 0
        while (y < bitmap.height) {
            var x = 0
            while (x < bitmap.width) {
                total++
                if (Color.alpha(bitmap.getPixel(x, y)) == 0) cleared++
                x += step
            }
            y += step
        }
        // Integer division rounds down: 2499 cleared points out of 5000 gives 49.
        return if (total == 0) 0 else cleared * 100 / total
    }

    private fun revealFull() {
        revealed = true
        // The bitmap is kept but made fully transparent, so later calls to scratchedPercent return
        // 100.
        scratchBitmap?.eraseColor(Color.TRANSPARENT)
        invalidate()
        scratchListener?.onScratchComplete()
    }
}
