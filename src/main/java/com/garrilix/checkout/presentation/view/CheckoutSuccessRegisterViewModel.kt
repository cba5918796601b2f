/*
 * Wraps a root-scope Koin lookup of the register view model in a function object. The optional
 * qualifier and parameters lambda are forwarded to each lookup.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.loginsignup.presentation.viewmodel.RegisterViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the RegisterViewModel from the root Koin scope
class CheckoutSuccessRegisterViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RegisterViewModel {
    /**
     * A new lookup runs on each call. The Koin definition decides whether the instance is shared,
     * and get throws when no definition is registered.
     */
    override fun invoke(): RegisterViewModel =
        callbacks.getKoin().rootScope.get<RegisterViewModel>(RegisterViewModel::class, qualifier, parameters)
}
