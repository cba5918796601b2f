/*
 * Function0 that resolves a DailyActivityManager from Koin via the given ComponentCallbacks, using
 * the optional qualifier and parameter factory. Every invoke queries Koin anew, so scoping in the
 * Koin definition decides instance sharing.
 */
package com.garrilix.pdp.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.DailyActivityManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectDailyActivityManager (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<DailyActivityManager> {
    operator override fun invoke(): DailyActivityManager {
        // Throws when no matching Koin definition is found.
        return callbacks.getKoin().get(
            DailyActivityManager::class,qualifier, parameters
        )
    }
}
