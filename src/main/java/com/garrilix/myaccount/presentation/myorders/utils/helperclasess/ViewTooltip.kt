/*
 * Builds and shows a tooltip beside an anchor view. Each builder call returns the same builder
 * through apply. Corner radius, colour, animation and shadow are written straight to the
 * TooltipView, and the other settings are held until show. show puts the content in the tooltip
 * and attaches it to the anchor's root view, hidden. After layout, place turns the measured size,
 * position, alignment and margins into window coordinates, and then the enter animation runs.
 */
package com.garrilix.myaccount.presentation.myorders.utils.helperclasess

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.myaccount.presentation.myorders.utils.ALIGN
import com.garrilix.myaccount.presentation.myorders.utils.Position
import com.garrilix.myaccount.presentation.myorders.utils.interfaces.TooltipAnimation
import com.garrilix.myaccount.presentation.myorders.utils.pixel

/**
 * Builds a tooltip for an anchor view, step by step (`ViewTooltip.on(view).text(...)...show()`), and shows it over
 * the anchor's window on the chosen side of the anchor, aligned to its start, centre or end.
 */
class ViewTooltip private constructor(private val anchor: View) {

    /**
     * The tooltip exists from the start so that the styling calls can change it before show.
     */
    private val tooltip = TooltipView(anchor.context)
    private var content: View? = null
    private var text: CharSequence? = null
    private var typeface: Typeface? = null
    /**
     * The unit is passed as-is to TextView.setTextSize(int, float), so it is one of the TypedValue
     * complex units.
     */
    private var textSizeUnit = 0
    /**
     * 0 means the text size is left unchanged (see show).
     */
    private var textSize = 0f
    private var textGravity = Gravity.START
    private var align = ALIGN.CENTER
    private var position = Position.TOP
    /**
     * Margins are held in left, top, right, bottom order and converted with pixel only when
     * placing.
     */
    private var margins = intArrayOf(0, 0, 0, 0)
    private var autoHide = false
    /**
     * Milliseconds, handed to postDelayed.
     */
    private var autoHideAfter = 0L
    private var clickToHide = false
    private var rtl = false

    companion object {
        fun on(view: View) = ViewTooltip(view)
    }

    fun corner(radiusDp: Int) = apply { tooltip.box.cornerRadius = pixel(radiusDp).toFloat() }
    fun textTypeFace(typeface: Typeface?) = apply { this.typeface = typeface }
    fun autoHide(autoHide: Boolean, duration: Long) = apply { this.autoHide = autoHide; autoHideAfter = duration }
    fun align(align: ALIGN) = apply { this.align = align }
    fun textSize(unit: Int, size: Float) = apply { textSizeUnit = unit; textSize = size }
    fun margin(left: Int, top: Int, right: Int, bottom: Int) = apply { margins = intArrayOf(left, top, right, bottom) }
    fun customView(view: View) = apply { content = view }
    fun animation(animation: TooltipAnimation) = apply { tooltip.animation = animation }
    fun color(color: Int) = apply { tooltip.box.setColor(color) }
    /**
     * No shadow sets the elevation to 0.
     */
    fun withShadow(shadow: Boolean) = apply { tooltip.elevation = if (shadow) pixel(4).toFloat() else 0f }
    fun setTextGravity(gravity: Int) = apply { textGravity = gravity }
    fun position(position: Position) = apply { this.position = position }
    fun text(text: CharSequence) = apply { this.text = text }
    fun clickToHide(clickToHide: Boolean) = apply { this.clickToHide = clickToHide }

    /** Right-to-left layout when the app's language is Arabic. */
    fun setPreference(preferences: SPDataManager) = apply {
        rtl = preferences.getLanguageCode() == Constants.Language.ARABIC
    }

    /** Puts the tooltip over the anchor's window and plays its enter animation. */
    fun show(): TooltipView {
        // A custom view that is a TextView also receives the text settings; any other custom view
        // is added untouched.
        val view = content ?: TextView(anchor.context)
        (view as? TextView)?.let { textView ->
            text?.let { textView.text = it }
            typeface?.let { textView.typeface = it }
            if (textSize > 0f) textView.setTextSize(textSizeUnit, textSize)
            textView.gravity = textGravity
        }
        (view.parent as? ViewGroup)?.removeView(view)
        tooltip.addView(view)
        tooltip.layoutDirection = if (rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // A tap anywhere on the tooltip dismisses it.
        if (clickToHide) tooltip.setOnClickListener { tooltip.remove() }

        val window = anchor.rootView as ViewGroup
        window.addView(tooltip, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // INVISIBLE still measures and lays the view out, so its width and height are known when
        // the posted block runs, but nothing flashes at the top-left first.
        tooltip.visibility = View.INVISIBLE
        // The posted block runs after layout, when the tooltip's size is known; animateIn makes it
        // visible.
        tooltip.post { place(window); tooltip.animateIn() }
        // The hide timer starts at show, not at the end of the enter animation.
        if (autoHide) tooltip.postDelayed({ tooltip.remove() }, autoHideAfter)
        return tooltip
    }

    /** Sets the tooltip beside the anchor (margins in dp keep it off the anchor and the window's edges). */
    private fun place(window: ViewGroup) {
        // The tooltip is a child of the root view, so window coordinates line up with its x and y.
        val anchorAt = IntArray(2).also { anchor.getLocationInWindow(it) }
        val (left, top, right, bottom) = margins.map { pixel(it) }
        val w = tooltip.width
        val h = tooltip.height
        // across scales the size difference: 0 aligns the start edges, 1 centres, and 2 aligns the
        // end edges. Example: anchor width 100 and tooltip width 60 give an offset of 20 for
        // CENTER and 40 for END.
        val across = when (align) {
            ALIGN.START -> 0
            ALIGN.CENTER -> 1
            ALIGN.END -> 2
        }
        var x: Int
        var y: Int
        when (position) {
            Position.LEFT, Position.RIGHT -> {
                // LEFT keeps the right margin between the tooltip and the anchor, and RIGHT keeps
                // the left margin.
                x = if (position == Position.LEFT) anchorAt[0] - w - right else anchorAt[0] + anchor.width + left
                y = anchorAt[1] + (anchor.height - h) * across / 2
            }
            Position.TOP, Position.BOTTOM -> {
                // TOP keeps the bottom margin between the tooltip and the anchor, and BOTTOM keeps
                // the top margin.
                y = if (position == Position.TOP) anchorAt[1] - h - bottom else anchorAt[1] + anchor.height + top
                x = anchorAt[0] + (anchor.width - w) * across / 2
            }
        }
        // Keeps the tooltip inside the window less its margins. maxOf stops coerceIn from getting
        // an empty range when the tooltip is wider than the window. Example: window 300, w 320,
        // left and right margins 10 give an upper bound of −30, raised to 10, so x is 10.
        tooltip.x = x.coerceIn(left, maxOf(left, window.width - w - right)).toFloat()
        tooltip.y = y.coerceIn(top, maxOf(top, window.height - h - bottom)).toFloat()
    }
}
