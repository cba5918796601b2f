package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [HomeViewModel] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class HomeViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<HomeViewModel> {
    /**
     * HomeViewModel comes from the root scope, not from a ViewModelStore; qualifier and parameters
     * are handed to Koin unchanged.
     */
    override fun invoke(): HomeViewModel {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
