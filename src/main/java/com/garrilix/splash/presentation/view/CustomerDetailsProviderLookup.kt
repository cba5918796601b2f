/*
 * Fetches a CustomerDetailsProvider from the Koin container of an Android component, wrapped as a
 * no-argument function that can be passed wherever () -> CustomerDetailsProvider is expected.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CustomerDetailsProviderLookup(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<CustomerDetailsProvider> {
    /**
     * Nothing is resolved until invoke runs, and a null qualifier selects the unqualified
     * definition.
     */
    override fun invoke(): CustomerDetailsProvider = callbacks.getKoin().get(clazz = CustomerDetailsProvider::class, qualifier = qualifier, parameters = parameters)
}
