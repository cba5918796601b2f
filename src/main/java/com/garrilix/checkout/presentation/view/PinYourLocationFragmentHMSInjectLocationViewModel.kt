/*
 * Resolves a LocationViewModel from Koin's root scope each time it is invoked, after the
 * constructor has stored the callbacks, qualifier and parameter factory.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PinYourLocationFragmentHMSInjectLocationViewModel(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<LocationViewModel> {
    /**
     * Koin picks the definition matching both the class and the qualifier; a null qualifier means
     * the default one.
     */
    override fun invoke()
            = callbacks.getKoin().rootScope.get<LocationViewModel>(LocationViewModel::class, qualifier, parameters)
}
