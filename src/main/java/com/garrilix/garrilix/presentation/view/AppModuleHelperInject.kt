/*
 * Resolves an AppModuleHelper through Koin for an Android component, packaged as a () ->
 * AppModuleHelper so it can be handed to lazy or any other slot that takes a no-argument function.
 */
package com.garrilix.garrilix.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.garrilix.AppModuleHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AppModuleHelperInject (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> AppModuleHelper {
    /**
     * Each call asks Koin again, and Koin throws if no matching definition is registered.
     */
    override fun invoke(): AppModuleHelper = callbacks.getKoin()
        .get(
            AppModuleHelper::class,
            qualifier,
            parameters
        )
}
