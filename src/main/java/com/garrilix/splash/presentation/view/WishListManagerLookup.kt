/*
 * Supplies a WishListManager through Koin as a Function0, which keeps the lookup away from
 * construction time and lets it run when the function is invoked.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class WishListManagerLookup(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<WishListManager> {
    /**
     * Resolution goes through the component's getKoin, keyed by class plus optional qualifier.
     */
    override fun invoke(): WishListManager = callbacks.getKoin().get(clazz = WishListManager::class, qualifier = qualifier, parameters = parameters)
}
