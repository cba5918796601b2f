/*
 * Resolves an AlgoliaInsightManager from Koin on demand; because it is a Function0, it can be
 * passed to lazy so the lookup waits until first access.
 */
package com.garrilix.checkout.presentation.view.guest

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for injection of AlgoliaInsightManager component.
 */
class AlgoliaInsightManagerInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<AlgoliaInsightManager> {
    override fun invoke(): AlgoliaInsightManager {
        // Each call repeats the root-scope lookup, and a null qualifier selects the unqualified
        // definition.
        return callbacks.getKoin().rootScope.get(
            AlgoliaInsightManager::class,
            qualifier, parameters
        )
    }
}
