/*
 * Wraps a root-scope Koin lookup of the customer details provider in a function object. The
 * nullable qualifier and parameters lambda are forwarded to each lookup.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the CustomerDetailsProvider from the root Koin scope
class CheckoutSuccessUserAuthCustomerDetails(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CustomerDetailsProvider {
    /**
     * No caching happens here, so every call asks Koin. The definition decides whether instances
     * are shared, and get throws if none is registered.
     */
    override fun invoke(): CustomerDetailsProvider =
        callbacks.getKoin().rootScope.get<CustomerDetailsProvider>(CustomerDetailsProvider::class, qualifier, parameters)
}
