/*
 * Wraps a root-scope Koin lookup of the location view model in a callable object. The optional
 * qualifier and parameters lambda are passed on every lookup.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the LocationViewModel from the root Koin scope
class PinYourLocationLocationViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LocationViewModel {
    /**
     * A new lookup runs on each call. The Koin definition decides whether the same instance
     * returns, and get throws when none is registered.
     */
    override fun invoke(): LocationViewModel =
        callbacks.getKoin().rootScope.get<LocationViewModel>(LocationViewModel::class, qualifier, parameters)
}
