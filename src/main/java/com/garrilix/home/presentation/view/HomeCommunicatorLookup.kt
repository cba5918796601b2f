package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.home.presentation.HomeCommunicator
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [HomeCommunicator] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class HomeCommunicatorLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<HomeCommunicator> {
    /**
     * The returned HomeCommunicator is whatever the definition yields: one shared instance for
     * single, a new one per call for factory.
     */
    override fun invoke(): HomeCommunicator {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
