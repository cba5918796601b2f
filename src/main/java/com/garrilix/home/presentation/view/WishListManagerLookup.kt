package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [WishListManager] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class WishListManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<WishListManager> {
    /**
     * WishListManager is looked up in the root scope only; definitions declared in narrower scopes
     * are not visible from here.
     */
    override fun invoke(): WishListManager {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
