/*
 * Resolves the app's Navigator from Koin through the component callbacks, putting off the lookup
 * until invoke runs rather than doing it at construction.
 */
package com.garrilix.garrilix.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.garrilix.presentation.navigation.Navigator
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavigatorInject (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> Navigator {
    /**
     * Resolution fails with a Koin exception when no Navigator is registered for the given
     * qualifier.
     */
    override fun invoke(): Navigator = callbacks.getKoin()
        .get(
            Navigator::class,
            qualifier,
            parameters
        )
}
