/*
 * Wraps a root-scope Koin lookup of the HMS location view model in a function object. The nullable
 * qualifier and parameters lambda are forwarded to each lookup.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the LocationHMSViewModel from the root Koin scope
class PinYourLocationLocationHmsViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LocationHMSViewModel {
    /**
     * Nothing is cached, so every call asks Koin. The definition decides whether instances are
     * shared, and get throws if none is registered.
     */
    override fun invoke(): LocationHMSViewModel =
        callbacks.getKoin().rootScope.get<LocationHMSViewModel>(LocationHMSViewModel::class, qualifier, parameters)
}
