/*
 * Every setter adds spans to one SpannableString made from content, so styles stack where parts
 * overlap, and nothing shows until build sets the result as the text. A null text view makes each
 * setter return at once and makes build do nothing.
 */
package com.garrilix.libsbaselibrary.presentation.view.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat

/**
 * Styles parts of a text: `decorate(textView, content)`, then a style or font for each part
 * (every occurrence of it), then [build] puts the result on the text view.
 */
class TextDecorator private constructor(private val textView: TextView?, private val content: String) {

    private val spannable = SpannableString(content)

    fun setTextAppearance(@StyleRes style: Int, vararg texts: String): TextDecorator {
        val context = textView?.context ?: return this
        texts.forEach { part -> spanEach(part) { TextAppearanceSpan(context, style) } }
        return this
    }

    fun setTypeFace(@FontRes font: Int, vararg texts: String): TextDecorator {
        val context = textView?.context ?: return this
        val typeface = ResourcesCompat.getFont(context, font) ?: return this
        texts.forEach { part -> spanEach(part) { CustomTypefaceSpan(newTypeface = typeface) } }
        return this
    }

    /**
     * The factory gives a fresh span for each occurrence, because setting the same span object
     * again would only move it.
     */
    private fun spanEach(part: String, span: () -> Any) {
        // An empty part would make indexOf keep returning the same index, so the loop would never
        // end.
        if (part.isEmpty()) return
        var start = content.indexOf(part)
        while (start >= 0) {
            spannable.setSpan(span(), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after each match, so matches never overlap: "aa" in "aaa" is
            // styled once.
            start = content.indexOf(part, start + part.length)
        }
    }

    fun build() {
        textView?.text = spannable
    }

    companion object {
        @JvmStatic
        fun decorate(textView: TextView?, content: String): TextDecorator = TextDecorator(textView, content)
    }
}
