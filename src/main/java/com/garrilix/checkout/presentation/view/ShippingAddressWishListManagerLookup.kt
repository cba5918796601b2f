package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks

import com.dradelor.wishlist.WishListManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lookup a dependency from Koin
 * @param callbacks - context on which the dependency will be looked up
 * @param qualifier - optional dependency qualifier
 * @param parameters - optional dependency parameters
 */
class ShippingAddressWishListManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<WishListManager> {

    /**
     * Looks up WishListManager in Koin's root scope on every call, and this class never caches the
     * result, so repeated calls query Koin again.
     */
    override fun invoke(): WishListManager = callbacks.getKoin().rootScope.get(WishListManager::class, qualifier, parameters)
}
