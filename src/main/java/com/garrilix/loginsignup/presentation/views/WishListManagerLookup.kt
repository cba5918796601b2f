/*
 * Supplies a WishListManager from the Koin container of the given component, as a () ->
 * WishListManager function that a lazy initializer can take.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WishListManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<WishListManager > {
    /**
     * Each call resolves again by class and the optional qualifier, and throws if no definition
     * matches.
     */
    override fun invoke(): WishListManager = callbacks.getKoin().get(
        WishListManager::class, qualifier,
        parameters
    )
}
