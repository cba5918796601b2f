/*
 * Resolves WishListManager through Koin on invoke, holding only the callbacks, qualifier and
 * parameter factory until then.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.dradelor.wishlist.WishListManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectWishListManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> WishListManager {

    /**
     * Nothing is cached, so every invocation goes back to the container.
     */
    override fun invoke(): WishListManager {
        return callbacks.getKoin().get(WishListManager::class, qualifier, parameters)
    }
}
