/*
 * Gives SelectPaymentMethodsFragment a function object that resolves a CheckoutViewModel from
 * Koin's root scope on every invoke, with the given qualifier and parameters.
 */
package com.garrilix.checkout.presentation.view

import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun SelectPaymentMethodsFragment.checkoutViewModelLookup(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
) = object : Function0<CheckoutViewModel> {
    override fun invoke(): CheckoutViewModel =
        getKoin().rootScope.get(CheckoutViewModel::class, qualifier, parameters)
}
