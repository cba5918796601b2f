/*
 * Provides DailyActivityManager lazily: construction only stores the lookup inputs, and the Koin
 * resolution happens inside invoke.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.DailyActivityManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectDailyActivityManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DailyActivityManager {

    /**
     * Calling this again repeats the lookup, so the caller must cache the result if it wants one
     * instance.
     */
    override fun invoke(): DailyActivityManager {
        return callbacks.getKoin().get(DailyActivityManager::class, qualifier, parameters)
    }
}
