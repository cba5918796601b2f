/*
 * Packages a root-scope Koin lookup of DailyActivityManager as a Function0, so the lookup runs
 * only when invoke is called, with the given qualifier and parameters.
 */
package com.garrilix.search.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.DailyActivityManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy resolve [DailyActivityManager]
 */
class ResolveDailyActivityManager(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    /**
     * Every invocation repeats the lookup, so whether a single or a new instance comes back is up
     * to the Koin definition.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().rootScope.get<DailyActivityManager>(DailyActivityManager::class, qualifier, parameters)
    }
}
