/*
 * Produces an SPDataManager when invoked by asking Koin's root scope, and keeps only the inputs
 * for that lookup until then.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PinYourLocationFragmentHMSInjectSPDataManager(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<SPDataManager> {
    /**
     * No result is cached here; whether repeated calls share an instance depends on how Koin
     * defines it.
     */
    override fun invoke()
            = callbacks.getKoin().rootScope.get<SPDataManager>(SPDataManager::class, qualifier, parameters)
}
