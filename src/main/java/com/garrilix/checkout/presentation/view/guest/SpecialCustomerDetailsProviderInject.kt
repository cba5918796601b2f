/*
 * Resolves a CustomerDetailsProvider from Koin's root scope on invocation; nothing here narrows
 * the lookup beyond the qualifier and parameters its caller provides.
 */
package com.garrilix.checkout.presentation.view.guest

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for injection of [CustomerDetailsProvider] component.
 */
class SpecialCustomerDetailsProviderInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<CustomerDetailsProvider> {
    /**
     * With a null qualifier this returns the same unqualified definition that
     * LoginSuccessCustomerDetailsProviderInject would.
     */
    override fun invoke(): CustomerDetailsProvider = callbacks.getKoin().rootScope.get(
        CustomerDetailsProvider::class,
        qualifier, parameters
    )
}
