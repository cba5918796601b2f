package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lookup a dependency from Koin
 * @param callbacks - context on which the dependency will be looked up
 * @param qualifier - optional dependency qualifier
 * @param parameters - optional dependency parameters
 */
class ShippingAddressCheckoutViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CheckoutViewModel> {

    /**
     * Each call looks up CheckoutViewModel in Koin's root scope with the given qualifier and
     * parameters, and Koin throws if no definition matches.
     */
    override fun invoke(): CheckoutViewModel = callbacks.getKoin().rootScope.get(CheckoutViewModel::class, qualifier, parameters)
}
