/*
 * Resolves SPDataManager from Koin's root scope only at invocation time, using the component's
 * Koin instance together with the stored qualifier and parameters.
 */
package com.garrilix.search.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy resolve [SPDataManager]
 */
class ResolveSPDataManager(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ((() -> ParametersHolder))?
) : Function0<Any?> {
    /**
     * The lookup is repeated on every call, and the result comes back as Any? for the caller to
     * cast.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().rootScope.get<SPDataManager>(SPDataManager::class, qualifier, parameters)
    }
}
