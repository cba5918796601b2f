/*
 * Wraps a root-scope Koin lookup in a function object. The ComponentCallbacks reaches the
 * container, and the optional qualifier and parameters are forwarded to each lookup.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the CustomerDetailsProvider from the root Koin scope
class PinYourLocationCustomerDetails(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CustomerDetailsProvider {
    /**
     * A new lookup runs on each call. Whether the instance is shared is decided by the Koin
     * definition, and get throws if none is registered.
     */
    override fun invoke(): CustomerDetailsProvider =
        callbacks.getKoin().rootScope.get<CustomerDetailsProvider>(CustomerDetailsProvider::class, qualifier, parameters)
}
