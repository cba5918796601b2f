package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [LocationViewModel] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class LocationViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LocationViewModel> {
    /**
     * Both qualifier and parameters may be null; then the default LocationViewModel definition is
     * resolved with no injection parameters.
     */
    override fun invoke(): LocationViewModel {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
