/*
 * Defers the Koin lookup of DailyActivityManager until invoke, so holding this object costs no
 * resolution work.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.DailyActivityManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectDailyActivityManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<DailyActivityManager>(0), Function0<DailyActivityManager> {
    /**
     * Qualifier and parameters pass through unchanged, and Koin throws if no DailyActivityManager
     * definition matches them.
     */
    override fun invoke() = callbacks.getKoin().get<DailyActivityManager>(DailyActivityManager::class, qualifier, parameters)
}
