/*
 * Resolves a CustomerDetailsProvider from Koin on invocation; its body matches
 * SpecialCustomerDetailsProviderInject, so which provider comes back depends only on the qualifier
 * the caller passes.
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
class LoginSuccessCustomerDetailsProviderInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<CustomerDetailsProvider> {
    /**
     * A null qualifier yields the unqualified CustomerDetailsProvider definition; when several are
     * registered, the caller must pass the qualifier for the one it wants.
     */
    override fun invoke(): CustomerDetailsProvider = callbacks.getKoin().rootScope.get(
        CustomerDetailsProvider::class,
        qualifier,
        parameters
    )
}
