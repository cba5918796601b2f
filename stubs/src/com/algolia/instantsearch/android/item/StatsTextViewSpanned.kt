// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.android.item

import android.text.SpannedString
import android.widget.TextView
import com.algolia.instantsearch.stats.StatsView

class StatsTextViewSpanned(val view: TextView) : StatsView<SpannedString> {
    override fun setText(text: SpannedString) {
        view.text = text
    }
}
