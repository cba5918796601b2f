/*
 * Applies a given Typeface in both the draw and measure passes, so measured widths match the drawn
 * glyphs, and fakes bold or italic when the old paint style has them but the new typeface lacks
 * them.
 */
package com.garrilix.pdp.presentation.views.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String = "", private val newTypeface: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeface(ds, newTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeface(paint, newTypeface)
    }

    companion object {
        fun applyCustomTypeface(paint: Paint?, typeface: Typeface?) {
            val oldStyle = paint?.typeface?.style ?: 0
            val newStyle = (typeface?.style ?: 0).inv()

            // Old style bold (1) with a regular new typeface (0): inverting 0 sets every bit, so 1
            // and that gives 1 and fake bold is applied. A null typeface counts as style 0.
            val fakeStyle = oldStyle and newStyle

            if (fakeStyle and Typeface.BOLD != 0) {
                paint?.isFakeBoldText = true
            }

            if (fakeStyle and Typeface.ITALIC != 0) {
                // A horizontal skew of -0.25 stands in for a real italic face.
                paint?.textSkewX = -0.25f
            }

            paint?.typeface = typeface
        }
    }
}
