/*
 * Defers the Koin lookup of AlgoliaInsightManager behind a no-argument function, so the instance
 * is resolved only when invoke runs.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * callbacks supplies the Koin container, while a null qualifier or parameters means an unqualified
 * lookup with no parameters.
 */
class InjectAlgoliaInsightManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<AlgoliaInsightManager>(0), Function0<AlgoliaInsightManager> {
    override fun invoke() = callbacks.getKoin().get<AlgoliaInsightManager>(AlgoliaInsightManager::class, qualifier, parameters)
}
