/*
 * Defers getting a CheckoutViewModel until invoke, so building this function costs no lookup and
 * the fragment can hold it before Koin is needed.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PinYourLocationFragmentHMSInjectCheckoutViewModel(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<CheckoutViewModel> {
    /**
     * The view model comes from the root scope, not a ViewModelStore, so every call asks Koin
     * again.
     */
    override fun invoke()
            = callbacks.getKoin().rootScope.get<CheckoutViewModel>(CheckoutViewModel::class, qualifier, parameters)
}
