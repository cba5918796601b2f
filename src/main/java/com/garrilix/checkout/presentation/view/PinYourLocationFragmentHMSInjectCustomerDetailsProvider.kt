/*
 * Yields a CustomerDetailsProvider when invoked, using the Koin instance reached through the given
 * ComponentCallbacks and the optional qualifier and parameter factory.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PinYourLocationFragmentHMSInjectCustomerDetailsProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<CustomerDetailsProvider> {
    /**
     * The parameter factory, when present, is passed to Koin unchanged and used only during this
     * lookup.
     */
    override fun invoke()
            = callbacks.getKoin().rootScope.get<CustomerDetailsProvider>(CustomerDetailsProvider::class,
            qualifier, parameters)
}
