/*
 * Supplies the SPDataManager from the Koin container of the given component, as a () ->
 * SPDataManager function that a lazy initializer can take.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SpDataManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SPDataManager> {
    /**
     * Each call resolves again by class and the optional qualifier, and throws if no definition
     * matches.
     */
    override fun invoke(): SPDataManager = callbacks.getKoin().get(
        SPDataManager::class, qualifier,
        parameters
    )
}
