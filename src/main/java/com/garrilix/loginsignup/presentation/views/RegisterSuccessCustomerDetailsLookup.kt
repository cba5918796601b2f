/*
 * Supplies a CustomerDetailsProvider from the Koin container of the given component, as a function
 * that a lazy initializer can take.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RegisterSuccessCustomerDetailsLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CustomerDetailsProvider> {
    /**
     * SpecialCustomerDetailsLookup resolves the same type, so only the qualifier given at
     * construction can make the two return different definitions.
     */
    override fun invoke(): CustomerDetailsProvider = callbacks.getKoin().get(
        CustomerDetailsProvider::class, qualifier,
        parameters
    )
}
