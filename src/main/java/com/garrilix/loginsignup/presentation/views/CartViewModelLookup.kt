/*
 * Supplies a CartViewModel from the Koin container of the given component, as a () ->
 * CartViewModel function that a lazy initializer can take.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.cart.presentation.viewmodel.CartViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CartViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CartViewModel > {
    /**
     * Koin picks the definition by class and the optional qualifier, and throws if none is
     * registered.
     */
    override fun invoke(): CartViewModel = callbacks.getKoin().get(
        CartViewModel::class, qualifier,
        parameters
    )
}
