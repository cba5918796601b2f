/*
 * Gives SelectDeliveryMethodFragment a function object that, on each invoke, asks Koin's root
 * scope for a CheckoutNavigation with the given qualifier and parameters.
 */
package com.garrilix.checkout.presentation.view

import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun SelectDeliveryMethodFragment.checkoutNavigationLookup(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
) = object : Function0<CheckoutNavigation> {
    override fun invoke(): CheckoutNavigation =
        getKoin().rootScope.get(CheckoutNavigation::class, qualifier, parameters)
}
