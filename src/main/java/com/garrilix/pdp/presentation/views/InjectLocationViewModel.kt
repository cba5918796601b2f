/*
 * Function0 that fetches a LocationViewModel from Koin via the given ComponentCallbacks, with the
 * optional qualifier and parameter factory. The lookup repeats on every invoke, and the Koin
 * definition decides whether an instance is shared.
 */
package com.garrilix.pdp.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectLocationViewModel (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<LocationViewModel> {
    operator override fun invoke(): LocationViewModel {
        // Throws when Koin finds no definition for this type.
        return callbacks.getKoin().get(
            LocationViewModel::class,qualifier, parameters
        )
    }
}
