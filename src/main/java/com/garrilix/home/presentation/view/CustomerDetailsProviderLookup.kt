package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [CustomerDetailsProvider] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class CustomerDetailsProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CustomerDetailsProvider> {
    /**
     * Each call goes back to Koin; a missing CustomerDetailsProvider definition surfaces as an
     * exception at first use, not at construction.
     */
    override fun invoke(): CustomerDetailsProvider {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
