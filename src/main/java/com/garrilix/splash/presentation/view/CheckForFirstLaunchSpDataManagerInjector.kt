/*
 * Defers an SPDataManager lookup in Koin until invoked, using the Koin instance reached through
 * the given component callbacks.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CheckForFirstLaunchSpDataManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * Each call repeats the lookup, and the result is typed Any, so callers must cast it.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(SPDataManager::class, qualifier, function)
    }
}
