/*
 * Fetches WishListManager from Koin's root scope only when invoke runs, using the component's Koin
 * instance, the optional qualifier and the parameter supplier.
 */
package com.garrilix.search.presentation.view

import android.content.ComponentCallbacks
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy resolve [WishListManager]
 */
class ResolveWishListManager(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    /**
     * Repeats the lookup on every call and returns Any?, which callers cast before use.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().rootScope.get<WishListManager>(WishListManager::class, qualifier, parameters)
    }
}
