// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.android.highlighting

import android.graphics.Typeface
import android.text.ParcelableSpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import com.algolia.instantsearch.core.highlighting.HighlightedString

/** The text with its matching parts in [span] (bold by default). */
fun HighlightedString.toSpannedString(span: ParcelableSpan = StyleSpan(Typeface.BOLD)): SpannedString {
    val builder = SpannableStringBuilder()
    tokens.forEach { token ->
        val start = builder.length
        builder.append(token.content)
        if (token.highlighted) builder.setSpan(if (span is CharacterStyle) CharacterStyle.wrap(span) else span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return SpannedString(builder)
}
