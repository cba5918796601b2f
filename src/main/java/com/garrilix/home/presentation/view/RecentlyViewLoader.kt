/*
 * Extension that only delegates to the fragment's getRecentlyViewItems.
 */
package com.garrilix.home.presentation.view

internal fun LandingPageFragment.loadRecentlyViewItems() {
    getRecentlyViewItems()
}
