/*
 * Lazily supplies the fragment's host activity as a view-model store owner.
 */
package com.garrilix.home.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityViewModelStoreOwnerProvider(
    private val fragment: Fragment,
) :
    Function0<ViewModelStoreOwner> {
    /**
     * Needs an attached fragment, since a null activity fails the cast.
     */
    public override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
