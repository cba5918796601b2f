/*
 * Looks up a LocationHMSViewModel in Koin each time it is invoked; as a Function0 it fits Kotlin's
 * lazy, which postpones that lookup to first use.
 */
package com.garrilix.checkout.presentation.view.guest

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for injection of LocationHMSViewModel component.
 */
class LocationHMSViewModelInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<LocationHMSViewModel> {
    override fun invoke(): LocationHMSViewModel {
        // The qualifier picks among definitions of the same type, and the optional parameters
        // supplier is handed to Koin unchanged.
        return callbacks.getKoin().rootScope.get(
            LocationHMSViewModel::class,
            qualifier, parameters
        )
    }
}
