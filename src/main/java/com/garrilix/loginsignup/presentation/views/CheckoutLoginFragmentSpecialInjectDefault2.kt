/*
 * Deferred resolver for a WishListManager. It keeps the ComponentCallbacks, qualifier and
 * parameters factory and fetches the instance from Koin on each invoke.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.dradelor.wishlist.WishListManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * @see [ComponentCallbacks.inject]
 */
class CheckoutLoginFragmentSpecialInjectDefault2(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) :
        Function0<WishListManager> {
    /**
     * If no WishListManager definition matches, Koin throws at this call rather than at
     * construction.
     */
    override fun invoke(): WishListManager = callbacks.getKoin().get<WishListManager>(qualifier, parameters)
}
