package com.garrilix.libsbaselibrary.presentation.view.utils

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
            val oldStyle: Int = paint?.typeface?.style ?: 0
            // Styles the paint already has but the new typeface lacks are faked below, e.g. old
            // BOLD_ITALIC onto a plain face gives BOLD|ITALIC. A null typeface counts as plain.
            val fake: Int = (typeface?.style ?: 0).inv() and oldStyle
            if (fake and Typeface.BOLD != 0 && paint != null) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0 && paint != null) {
                paint.textSkewX = -0.25f
            }
            paint?.typeface = typeface
        }
    }
}
