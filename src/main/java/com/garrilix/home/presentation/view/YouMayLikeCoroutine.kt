/*
 * Records the selected widget under its label, or its title when the label is null or empty, then
 * loads product-based items in a child coroutine and waits for them.
 */
package com.garrilix.home.presentation.view

import com.garrilix.widgetprovider.screens.Widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.youMayLike(pFragment: HomeFragment, selectedWidget: Widget) {
    pFragment.apply {
        val widgetName = selectedWidget.label.takeUnless { it.isNullOrEmpty() } ?: selectedWidget.title
        // A widget whose label and title are both empty is not stored.
        if (!widgetName.isNullOrEmpty())
            mSelectedWidgetMap.put(widgetName, selectedWidget)
        val productBasedView = async {
            productBasedViewDeferred(pFragment)
        }
        // await suspends until the load finishes and rethrows any exception it raised.
        print(productBasedView.await())

    }
}
