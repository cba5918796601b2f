package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.salesforce.android.chat.core.ChatConfiguration
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ChatConfiguration] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class ChatConfigurationLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ChatConfiguration> {
    /**
     * Resolves on every call, so caching is left to the lazy delegate; throws when no
     * ChatConfiguration definition matches the qualifier.
     */
    override fun invoke(): ChatConfiguration {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
