/*
 * Holds the component, qualifier and parameter supplier needed to fetch CustomerDetailsProvider
 * from Koin's root scope, and does the fetch only when invoked.
 */
package com.garrilix.search.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy resolve [CustomerDetailsProvider]
 */
class ResolveCustomerDetailsProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    /**
     * Resolves against the root scope rather than any narrower scope, and returns Any?, which
     * callers must cast.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().rootScope.get<CustomerDetailsProvider>(CustomerDetailsProvider::class, qualifier, parameters)
    }
}
