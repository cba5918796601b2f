/*
 * Turns a Koin lookup of SPDataManager into a callable, with the qualifier and parameters lambda
 * stored at construction and applied on every invocation.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SPDataManagerLookup(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<SPDataManager> {
    /**
     * Koin throws when no SPDataManager definition matches the qualifier.
     */
    override fun invoke(): SPDataManager = callbacks.getKoin().get(clazz = SPDataManager::class, qualifier = qualifier, parameters = parameters)
}
