/*
 * Wraps a root-scope Koin lookup of the daily activity manager in a callable object. The nullable
 * qualifier and parameters lambda are passed through on every lookup.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.DailyActivityManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the DailyActivityManager from the root Koin scope
class CheckoutSuccessDailyActivityManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DailyActivityManager {
    /**
     * Nothing is cached here, so each call asks Koin again. Koin's definition decides whether the
     * instance is shared, and get throws if none exists.
     */
    override fun invoke(): DailyActivityManager =
        callbacks.getKoin().rootScope.get<DailyActivityManager>(DailyActivityManager::class, qualifier, parameters)
}
