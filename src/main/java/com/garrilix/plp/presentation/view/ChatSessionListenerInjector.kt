/*
 * Resolves a ChatSessionListener from the Koin container of the given component callbacks on every
 * invoke, using the optional qualifier and parameter supplier; whether that instance is shared
 * depends on how the container declares it.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChatSessionListenerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<ChatSessionListener> {
    override fun invoke(): ChatSessionListener = callbacks.getKoin().get<ChatSessionListener>(ChatSessionListener::class, qualifier, parameters)
}
