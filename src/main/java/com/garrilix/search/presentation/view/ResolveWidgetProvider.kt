/*
 * Turns a root-scope Koin lookup of WidgetProvider into a Function0, running it only when invoked
 * with the given qualifier and parameters.
 */
package com.garrilix.search.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.widgetprovider.WidgetProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy resolve [WidgetProvider]
 */
class ResolveWidgetProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    /**
     * Each invocation asks Koin again, and the untyped result needs a cast by the caller.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().rootScope.get<WidgetProvider>(WidgetProvider::class, qualifier, parameters)
    }
}
