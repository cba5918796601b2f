/*
 * Resolves a WishListManager from Koin's root scope whenever called, giving callers a Function0
 * they can wrap in lazy to defer resolution.
 */
package com.garrilix.checkout.presentation.view.guest

import android.content.ComponentCallbacks
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for injection of [WishListManager] component.
 */
class WishListManagerInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<WishListManager> {
    override fun invoke(): WishListManager {
        // No result is kept here, so each call asks Koin again.
        return callbacks.getKoin().rootScope.get(
            WishListManager::class,
            qualifier, parameters
        )
    }
}
