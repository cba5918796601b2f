/*
 * Resolves a CustomerDetailsProvider from the Koin container of the given component callbacks each
 * time it is invoked, passing the optional qualifier and parameter supplier; whether the instance
 * is shared depends on its container declaration.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.CustomerDetailsProvider

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomerDetailsProviderInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<CustomerDetailsProvider> {
    override fun invoke(): CustomerDetailsProvider = callbacks.getKoin().get<CustomerDetailsProvider>(CustomerDetailsProvider::class, qualifier, parameters)
}
