/*
 * Wraps a root-scope Koin lookup of the checkout view model in a function object. The optional
 * qualifier and parameters lambda are passed through to each lookup unchanged.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the CheckoutViewModel from the root Koin scope
class CheckoutSuccessCheckoutViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CheckoutViewModel {
    /**
     * A new lookup runs on each call. The Koin definition decides whether the same instance comes
     * back, and get throws when nothing is registered.
     */
    override fun invoke(): CheckoutViewModel =
        callbacks.getKoin().rootScope.get<CheckoutViewModel>(CheckoutViewModel::class, qualifier, parameters)
}
