/*
 * Text span drawn bold, underlined and dark grey that, when tapped, asks the owning
 * ShoppingCartFragment to show the Tabby info dialog for its URL.
 */
package com.garrilix.cart.presentation.view

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class TabbyInfoClickSpan(private val infoUrl: String, private val fragment: ShoppingCartFragment) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#4A4A4A")
        ds.isUnderlineText = true
        ds.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onClick(textView: View) {
        // An empty URL turns the tap into a no-op, so no dialog opens without a link.
        if (infoUrl.length > 0) {
            fragment.showTabbySnippetInfoDialog(infoUrl)
        }
    }
}
