/*
 * Resolves HomeScreenIdentifier from the component's Koin container on demand, behind a Function0
 * that callers invoke when they need the instance.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.HomeScreenIdentifier
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class HomeScreenIdentifierLookup(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<HomeScreenIdentifier> {
    /**
     * Each call asks Koin again, so whether callers share one instance depends on how the
     * definition is declared in its module.
     */
    override fun invoke(): HomeScreenIdentifier = callbacks.getKoin().get(clazz = HomeScreenIdentifier::class, qualifier = qualifier, parameters = parameters)
}
