/*
 * Supplies an AlgoliaInsightManager from the Koin container of the given component, as a () ->
 * AlgoliaInsightManager function that a lazy initializer can take.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AlgoliaInsightManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AlgoliaInsightManager > {
    /**
     * Each call asks Koin again, passing the optional qualifier and parameter factory through
     * unchanged.
     */
    override fun invoke(): AlgoliaInsightManager = callbacks.getKoin().get(
        AlgoliaInsightManager::class, qualifier,
        parameters
    )
}
