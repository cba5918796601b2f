/*
 * Clickable span for info text, drawn bold, underlined and dark grey; a tap opens the fragment's
 * Tabby snippet info dialog for infoUrl.
 */
package com.garrilix.pdp.presentation.views

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class InfoUrlClickSpan(val infoUrl: String,val fragment : ProductDetailsRevampFragment) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.setColor(Color.parseColor("#4A4A4A"))
        ds.isUnderlineText = true
        ds.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onClick(textView: View) {
        // An empty infoUrl makes the tap do nothing.
        if(infoUrl.length > 0) {
             fragment.showTabbySnippetInfoDialog(infoUrl)
        }
    }
}
