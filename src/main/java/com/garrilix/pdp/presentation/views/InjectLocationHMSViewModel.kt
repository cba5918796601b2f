/*
 * Function0 that resolves a LocationHMSViewModel from Koin through the given ComponentCallbacks,
 * forwarding the optional qualifier and parameters. Nothing is held between calls; each invoke
 * performs a new lookup whose result depends on the Koin definition.
 */
package com.garrilix.pdp.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectLocationHMSViewModel (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<LocationHMSViewModel> {
    operator override fun invoke(): LocationHMSViewModel {
        // Koin throws if this type has no matching definition.
        return callbacks.getKoin().get(
            LocationHMSViewModel::class, qualifier, parameters)
    }
}
