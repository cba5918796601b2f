/*
 * Wraps a root-scope Koin lookup in a function object. The ComponentCallbacks gives access to the
 * container, and the nullable qualifier and parameters are forwarded on every lookup.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the CustomerDetailsProvider from the root Koin scope
class CheckoutSuccessCustomerDetails(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CustomerDetailsProvider {
    /**
     * A new lookup runs on every call. A missing definition makes get throw, and single or factory
     * declarations decide whether instances are shared.
     */
    override fun invoke(): CustomerDetailsProvider =
        callbacks.getKoin().rootScope.get<CustomerDetailsProvider>(CustomerDetailsProvider::class, qualifier, parameters)
}
