package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [PDPViewModel] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class PDPViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PDPViewModel> {
    /**
     * Resolves PDPViewModel as a plain root-scope dependency, not through a ViewModelStore; throws
     * if no definition matches the qualifier.
     */
    override fun invoke(): PDPViewModel {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
