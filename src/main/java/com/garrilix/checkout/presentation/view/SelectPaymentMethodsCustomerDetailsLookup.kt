/*
 * Gives SelectPaymentMethodsFragment a function object that resolves a CustomerDetailsProvider
 * from Koin's root scope on every invoke, with the given qualifier and parameters.
 */
package com.garrilix.checkout.presentation.view

import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun SelectPaymentMethodsFragment.customerDetailsLookup(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
) = object : Function0<CustomerDetailsProvider> {
    override fun invoke(): CustomerDetailsProvider =
        getKoin().rootScope.get(CustomerDetailsProvider::class, qualifier, parameters)
}
