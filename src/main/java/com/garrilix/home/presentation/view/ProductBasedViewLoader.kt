/*
 * Extension that only delegates to the fragment's getProductBasedViewItems.
 */
package com.garrilix.home.presentation.view

internal fun LandingPageFragment.loadProductBasedViewItems() {
    getProductBasedViewItems()
}
