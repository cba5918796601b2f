/*
 * Defers fetching CustomerDetailsProvider from Koin until invoke, so construction does not need
 * the dependency graph ready.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectCustomerDetailsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<CustomerDetailsProvider>(0), Function0<CustomerDetailsProvider> {
    /**
     * Each invoke repeats the lookup, and whether the same instance returns depends on how the
     * definition is declared in Koin.
     */
    override fun invoke() = callbacks.getKoin().get<CustomerDetailsProvider>(CustomerDetailsProvider::class, qualifier, parameters)
}
