package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lookup a dependency from Koin
 * @param callbacks - context on which the dependency will be looked up
 * @param qualifier - optional dependency qualifier
 * @param parameters - optional dependency parameters
 */
class SecureCheckoutDataTransferViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DataTransferViewModel> {

    /**
     * Each call looks up DataTransferViewModel in Koin's root scope rather than a fragment scope,
     * so only definitions visible from the root scope are found.
     */
    override fun invoke(): DataTransferViewModel = callbacks.getKoin().rootScope.get(DataTransferViewModel::class, qualifier, parameters)
}
