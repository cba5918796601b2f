/*
 * Provides a WishListManager from Koin as a no-argument function that performs the lookup only
 * when called.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WishListManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * A null qualifier selects the unqualified definition, and a null function passes no
     * parameters.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(WishListManager::class, qualifier, function)
    }
}
