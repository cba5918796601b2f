/*
 * Wraps a Koin lookup of DailyActivityManager in a Function0, so resolution waits until the
 * function is called rather than happening when the wrapper is built.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.DailyActivityManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DailyActivityManagerLookup(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<DailyActivityManager> {
    /**
     * A null parameters lambda means no injection parameters reach the definition.
     */
    override fun invoke(): DailyActivityManager = callbacks.getKoin().get(clazz = DailyActivityManager::class, qualifier = qualifier, parameters = parameters)
}
