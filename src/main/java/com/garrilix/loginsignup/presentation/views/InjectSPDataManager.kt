/*
 * Gives callers a deferred SPDataManager: invoking it asks Koin for the definition that matches
 * the stored qualifier.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.data.db.SPDataManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectSPDataManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SPDataManager {

    /**
     * A missing definition shows up here as a Koin exception, not when the object is constructed.
     */
    override fun invoke(): SPDataManager {
        return callbacks.getKoin().get(SPDataManager::class, qualifier, parameters)
    }
}
