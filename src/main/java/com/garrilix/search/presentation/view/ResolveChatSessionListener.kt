/*
 * Defers resolving ChatSessionListener from Koin's root scope until invoke is called, passing
 * along the optional qualifier and the supplier of definition parameters.
 */
package com.garrilix.search.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy resolve [ChatSessionListener]
 */
class ResolveChatSessionListener(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    /**
     * Each call performs a fresh lookup; whether the same instance comes back depends on how the
     * definition is declared.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().rootScope.get<ChatSessionListener>(ChatSessionListener::class, qualifier, parameters)
    }
}
