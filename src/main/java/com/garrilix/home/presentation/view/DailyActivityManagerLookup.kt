package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.DailyActivityManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [DailyActivityManager] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class DailyActivityManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DailyActivityManager> {
    /**
     * Resolution happens inside invoke, so the Koin container must be started before the
     * DailyActivityManager delegate is first read.
     */
    override fun invoke(): DailyActivityManager {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
