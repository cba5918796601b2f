/*
 * Makes a view act as an InstantSearch clear-filters control: each click fires the connected
 * onClear callback, if any, then the caller's own action.
 */
package com.garrilix.plp.presentation.view

import android.view.View
import com.algolia.instantsearch.filter.clear.FilterClearView

class SSSFilterClearView(val view: View, private val onClickClear: () -> Unit) : FilterClearView {

    init {
        view.setOnClickListener {
            onClear?.invoke(Unit)
            onClickClear.invoke()
        }
    }

    override var onClear: ((Unit) -> Unit)? = null
}
