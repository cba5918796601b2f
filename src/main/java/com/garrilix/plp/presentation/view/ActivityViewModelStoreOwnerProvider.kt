/*
 * Returns the fragment's host activity as a ViewModelStoreOwner each time it is invoked.
 */
package com.garrilix.plp.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreOwnerProvider(private val fragment: Fragment) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Call only while the fragment is attached, because a null activity or one that is not a
        // ViewModelStoreOwner makes this cast throw.
        return fragment.activity as ViewModelStoreOwner
    }
}
