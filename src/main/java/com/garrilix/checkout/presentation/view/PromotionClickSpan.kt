/*
 * Underlines spanned text and paints it in the paint's link color, so it looks like a link.
 */
package com.garrilix.checkout.presentation.view

import android.text.TextPaint
import android.text.style.UnderlineSpan

class PromotionClickSpan internal constructor() : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = true
    }
}
