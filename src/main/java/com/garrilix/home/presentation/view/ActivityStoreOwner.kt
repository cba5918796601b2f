package com.garrilix.home.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// Provide parent activity as store owner so viewModels is consistent across fragments
internal class ActivityStoreOwner(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * Throws if the fragment is detached or its activity is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
