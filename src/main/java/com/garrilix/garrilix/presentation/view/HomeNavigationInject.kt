/*
 * Supplies a HomeNavigation from Koin on demand. The optional qualifier chooses among
 * HomeNavigation definitions, and the optional parameters lambda supplies values to the
 * definition.
 */
package com.garrilix.garrilix.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.home.presentation.navigation.HomeNavigation
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeNavigationInject (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> HomeNavigation {
    /**
     * Nothing is cached here, so every call performs a fresh lookup.
     */
    override fun invoke(): HomeNavigation = callbacks.getKoin()
        .get(
            HomeNavigation::class,
            qualifier,
            parameters
        )
}
