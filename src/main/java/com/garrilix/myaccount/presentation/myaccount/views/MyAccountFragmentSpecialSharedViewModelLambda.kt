package com.garrilix.myaccount.presentation.myaccount.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the hosting activity as the owner of the shared view model store.
 */
class MyAccountFragmentSpecialSharedViewModelLambda(
	private val fragment: Fragment
) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
	// activity is null while the fragment is detached from its host. Calling this then throws
	// instead of returning.
	val activity = fragment.activity
	?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
	// FragmentActivity implements ViewModelStoreOwner, so this cast cannot fail.
	return activity as ViewModelStoreOwner
	}
}
