/*
 * Function0 that resolves a ChatSessionListener from Koin via the given ComponentCallbacks, with
 * the optional qualifier and parameter factory. Nothing is cached here; every invoke asks Koin
 * again, whose definition decides sharing.
 */
package com.garrilix.pdp.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectChatSessionListener (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ChatSessionListener> {
    operator override fun invoke(): ChatSessionListener {
        // Fails with a Koin error if no matching definition exists.
        return callbacks.getKoin().get(
            ChatSessionListener::class,qualifier, parameters
        )
    }
}
