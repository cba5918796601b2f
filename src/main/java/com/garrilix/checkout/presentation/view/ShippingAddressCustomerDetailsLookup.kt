package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.CustomerDetailsProvider

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lookup a dependency from Koin
 * @param callbacks - context on which the dependency will be looked up
 * @param qualifier - optional dependency qualifier
 * @param parameters - optional dependency parameters
 */
class ShippingAddressCustomerDetailsLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CustomerDetailsProvider> {

    /**
     * Looks up CustomerDetailsProvider in Koin's root scope with the stored qualifier and
     * parameters, and Koin throws if no matching definition is registered.
     */
    override fun invoke(): CustomerDetailsProvider = callbacks.getKoin().rootScope.get(CustomerDetailsProvider::class, qualifier, parameters)
}
