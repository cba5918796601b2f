package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.widgetprovider.WidgetProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [WidgetProvider] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class WidgetProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<WidgetProvider> {
    /**
     * The qualifier picks among several WidgetProvider definitions if any exist; null means the
     * default one, and no match makes Koin throw.
     */
    override fun invoke(): WidgetProvider {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
