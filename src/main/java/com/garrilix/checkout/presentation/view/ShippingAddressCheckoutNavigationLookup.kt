package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lookup a dependency from Koin
 * @param callbacks - context on which the dependency will be looked up
 * @param qualifier - optional dependency qualifier
 * @param parameters - optional dependency parameters
 */
class ShippingAddressCheckoutNavigationLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CheckoutNavigation> {

    /**
     * Looks up CheckoutNavigation in Koin's root scope on every call, passing qualifier and
     * parameters through, and Koin throws if no matching definition is registered.
     */
    override fun invoke(): CheckoutNavigation = callbacks.getKoin().rootScope.get(CheckoutNavigation::class, qualifier, parameters)
}
