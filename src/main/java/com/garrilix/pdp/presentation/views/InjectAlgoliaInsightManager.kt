/*
 * Function0 that resolves an AlgoliaInsightManager from the Koin container reached through the
 * given ComponentCallbacks, forwarding the optional qualifier and parameter factory. Each invoke
 * does a fresh lookup, so whether the same instance returns depends on the Koin definition's
 * scope.
 */
package com.garrilix.pdp.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectAlgoliaInsightManager (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AlgoliaInsightManager> {
    operator override fun invoke(): AlgoliaInsightManager {
        // Koin throws if no matching definition is registered.
        return callbacks.getKoin().get(
            AlgoliaInsightManager::class,qualifier, parameters
        )
    }
}
