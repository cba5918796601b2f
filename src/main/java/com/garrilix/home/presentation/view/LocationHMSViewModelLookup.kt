package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [LocationHMSViewModel] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class LocationHMSViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LocationHMSViewModel> {
    /**
     * Resolved through the same root-scope path as LocationViewModel; a missing
     * LocationHMSViewModel definition throws from this call.
     */
    override fun invoke(): LocationHMSViewModel {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
