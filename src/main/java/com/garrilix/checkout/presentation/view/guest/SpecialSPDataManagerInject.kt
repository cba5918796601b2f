/*
 * Supplies an SPDataManager from Koin's root scope when invoked, acting as a Function0 so a holder
 * can delay the lookup until first use.
 */
package com.garrilix.checkout.presentation.view.guest

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for injection of [SPDataManager] component.
 */
class SpecialSPDataManagerInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<SPDataManager> {
    /**
     * Koin throws if no matching SPDataManager definition is registered.
     */
    override fun invoke(): SPDataManager = callbacks.getKoin().rootScope.get(
        SPDataManager::class,
        qualifier, parameters
    )
}
