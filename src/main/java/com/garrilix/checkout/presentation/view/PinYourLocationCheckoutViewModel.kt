/*
 * Wraps a root-scope Koin lookup of the checkout view model in a callable object. The nullable
 * qualifier and parameters lambda are passed through unchanged.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the CheckoutViewModel from the root Koin scope
class PinYourLocationCheckoutViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CheckoutViewModel {
    /**
     * Each call asks Koin again rather than caching. Sharing depends on the definition, and a
     * missing definition makes get throw.
     */
    override fun invoke(): CheckoutViewModel =
        callbacks.getKoin().rootScope.get<CheckoutViewModel>(CheckoutViewModel::class, qualifier, parameters)
}
