/*
 * Holds what is needed to fetch a LocationHMSViewModel from Koin later; calling invoke does the
 * fetch, and the constructor has no side effects.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PinYourLocationFragmentHMSInjectLocationHMSViewModel(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<LocationHMSViewModel> {
    /**
     * The lookup goes through the root scope, so the same definition is found whatever scope the
     * caller sits in.
     */
    override fun invoke()
            = callbacks.getKoin().rootScope.get<LocationHMSViewModel>(LocationHMSViewModel::class, qualifier, parameters)
}
