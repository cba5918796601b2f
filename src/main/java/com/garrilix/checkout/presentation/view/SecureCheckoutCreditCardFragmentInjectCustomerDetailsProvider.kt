/*
 * Fetches a CustomerDetailsProvider from Koin only when invoked, reaching Koin through the
 * supplied ComponentCallbacks.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SecureCheckoutCreditCardFragmentInjectCustomerDetailsProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<CustomerDetailsProvider> {
    /**
     * A null parameters function means the definition is created without injected parameters.
     */
    override fun invoke()
            = callbacks.getKoin().rootScope.get<CustomerDetailsProvider>(CustomerDetailsProvider::class,
            qualifier, parameters)
}
