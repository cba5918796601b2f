package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [SPDataManager] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class SPDataManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SPDataManager> {
    /**
     * A null qualifier selects the unqualified SPDataManager definition; a null parameters block
     * supplies no injection parameters to it.
     */
    override fun invoke(): SPDataManager {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
