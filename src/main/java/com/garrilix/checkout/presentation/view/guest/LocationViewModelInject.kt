/*
 * Supplies a LocationViewModel from Koin's root scope on each invocation, so a caller can keep it
 * as a Function0 and resolve it only when needed.
 */
package com.garrilix.checkout.presentation.view.guest

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for injection of LocationViewModel component.
 */
class LocationViewModelInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<LocationViewModel> {
    override fun invoke(): LocationViewModel {
        // The lookup reads the root scope directly and ignores any scope tied to the callbacks'
        // component.
        return callbacks.getKoin().rootScope.get(
            LocationViewModel::class,
            qualifier, parameters
        )
    }
}
