/*
 * Suspending wrapper that loads the fragment's recently viewed items.
 */
package com.garrilix.home.presentation.view

internal suspend fun recentlyViewDeferred(pFragment: HomeFragment) {
    pFragment.getRecentlyViewItems()
}
