/*
 * Shows one end of a number range as bold text in a TextView, prefixed by the currency, and marks
 * the range value with the same bold style. rangeType chooses which end is shown. Bounds are
 * ignored and onRangeChanged is never invoked, so the view only displays values.
 */
package com.garrilix.libsbaselibrary.presentation.custom

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.widget.TextView
import com.algolia.instantsearch.core.number.range.NumberRangeView
import com.algolia.instantsearch.core.number.range.Range
import com.garrilix.libsbaselibrary.AppUtils

class RangeTextView(val view: TextView, private val rangeType: RangeType, private val currency: String) :
    NumberRangeView<Int> {

    override var onRangeChanged: ((Range<Int>) -> Unit)? = null
    /**
     * Bounds are not shown, so they are accepted and discarded.
     */
    override fun setBounds(bounds: Range<Int>?) {}

    override fun setRange(range: Range<Int>?) {

        // The builder is copied into an immutable SpannedString before it is assigned. Each call
        // replaces the previous text entirely.
        view.text = SpannedString(SpannableStringBuilder().apply {
            if (range != null) {
                append(currency, StyleSpan(Typeface.BOLD),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                when (rangeType) {
                    // For example, currency "€", MINIMUM_RANGE and range 10..50 give "€ 10", with
                    // both parts in bold.
                    RangeType.MINIMUM_RANGE -> append(" ${range.min}",
                        StyleSpan(Typeface.BOLD),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    RangeType.MAXIMUM_RANGE -> append(" ${range.max}",
                        StyleSpan(Typeface.BOLD),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                // A null range clears the display to AppUtils.EMPTY_STRING in italics, with no
                // currency prefix.
                append(AppUtils.EMPTY_STRING, StyleSpan(Typeface.ITALIC),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        })
    }
}
