/*
 * Provides a deferred Koin lookup for SPDataManager. Constructing it only stores the callbacks,
 * qualifier and parameter supplier, and invoke performs the actual retrieval.
 */
package com.garrilix.garrilix.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SPDataManagerInject (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> SPDataManager {
    /**
     * A null qualifier selects the unqualified definition.
     */
    override fun invoke(): SPDataManager = callbacks.getKoin()
        .get(
            SPDataManager::class,
            qualifier,
            parameters
        )
}
