/*
 * Suspending wrapper that loads the fragment's product-based view items.
 */
package com.garrilix.home.presentation.view

internal suspend fun productBasedViewDeferred(pFragment: HomeFragment) {
    pFragment.getProductBasedViewItems()
}
