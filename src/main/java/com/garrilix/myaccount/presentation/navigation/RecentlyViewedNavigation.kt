/*
 * Declares the single move from a recently viewed item to the PDP.
 */
package com.garrilix.myaccount.presentation.navigation

import android.os.Bundle

interface RecentlyViewedNavigation {
    fun navigateFromRecentlyViewedToPDP(bundle: Bundle)

}
