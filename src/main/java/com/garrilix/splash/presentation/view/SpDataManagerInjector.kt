/*
 * Resolves SPDataManager from Koin lazily through the component callbacks, with the same lookup as
 * the first-launch injector but in its own class.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SpDataManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * An optional qualifier picks a named definition, and an optional supplier passes arguments.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(SPDataManager::class, qualifier, function)
    }
}
