/*
 * Defers resolving a ChatSessionListener from the component's Koin container until the function is
 * invoked, not when this object is built.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectChatSessionListener(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<ChatSessionListener>(0), Function0<ChatSessionListener> {
    /**
     * Each call repeats the lookup, and get throws if no matching definition is registered for
     * this qualifier.
     */
    override fun invoke() = callbacks.getKoin().get<ChatSessionListener>(ChatSessionListener::class, qualifier, parameters)
}
