/*
 * Resolves an AlgoliaInsightManager from Koin each time it is called, using the container reached
 * through the given ComponentCallbacks.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectAlgoliaInsightManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AlgoliaInsightManager {

    /**
     * A null qualifier picks the unqualified definition, and a lookup that matches no definition
     * makes Koin throw.
     */
    override fun invoke(): AlgoliaInsightManager {
        return callbacks.getKoin().get(AlgoliaInsightManager::class, qualifier, parameters)
    }
}
