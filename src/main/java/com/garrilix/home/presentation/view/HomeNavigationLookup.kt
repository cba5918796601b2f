package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.home.presentation.navigation.HomeNavigation
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [HomeNavigation] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class HomeNavigationLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<HomeNavigation> {
    /**
     * Looks up the root scope rather than any activity or fragment scope; a missing HomeNavigation
     * definition makes Koin throw here.
     */
    override fun invoke(): HomeNavigation {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
