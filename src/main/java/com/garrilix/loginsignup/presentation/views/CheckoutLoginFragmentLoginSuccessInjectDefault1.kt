/*
 * A Function0 that resolves a CustomerDetailsProvider from Koin only when invoked. It uses the
 * Koin instance reached through the given ComponentCallbacks and passes along the optional
 * qualifier and parameters factory.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.CustomerDetailsProvider

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * @see [ComponentCallbacks.inject]
 */
class CheckoutLoginFragmentLoginSuccessInjectDefault1(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) :
        Function0<CustomerDetailsProvider> {
    /**
     * Each invoke does a fresh lookup. Whether the same instance returns depends on the Koin
     * definition's scope, and a missing definition makes Koin throw here.
     */
    override fun invoke(): CustomerDetailsProvider = callbacks.getKoin().get<CustomerDetailsProvider>(qualifier, parameters)
}
