/*
 * Gives the credit card screen a CheckoutViewModel on demand; the constructor stores inputs and
 * invoke performs the Koin lookup.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SecureCheckoutCreditCardFragmentInjectCheckoutViewModel(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<CheckoutViewModel> {
    /**
     * Every call asks the root scope anew, with the stored qualifier and optional parameter
     * factory.
     */
    override fun invoke()
            = callbacks.getKoin().rootScope.get<CheckoutViewModel>(CheckoutViewModel::class, qualifier, parameters)
}
