/*
 * Obtains a WishListManager from Koin for the given component, putting off the lookup until invoke
 * so the object can serve as a lazy initializer.
 */
package com.garrilix.garrilix.presentation.view

import android.content.ComponentCallbacks
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WishListManagerInject (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> WishListManager {
    /**
     * Each call repeats the lookup.
     */
    override fun invoke(): WishListManager = callbacks.getKoin()
        .get(
            WishListManager::class,
            qualifier,
            parameters
        )
}
