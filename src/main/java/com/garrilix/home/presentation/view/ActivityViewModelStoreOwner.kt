/*
 * Hands back the fragment's hosting activity as the owner, so view models are scoped to the
 * activity.
 */
package com.garrilix.home.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

private class ActivityViewModelStoreOwner(private val fragment: Fragment) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast fails if the fragment is not attached, because activity is then null.
        return fragment.activity as ViewModelStoreOwner
    }
}
