/*
 * Fetches a ChatSessionListener lazily: construction only stores the inputs, and the Koin call
 * runs on each invocation.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ChatSessionListener] from the root Koin scope of the given component.
 */
class MyAccountFragmentSpecialInjectLambda4(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> ChatSessionListener {
	/**
	 * The declared return type is non-null, so a successful call always yields a listener, and a
	 * failed lookup surfaces as a Koin exception.
	 */
	override fun invoke(): ChatSessionListener =
	componentCallbacks.getKoin().rootScope.get(ChatSessionListener::class, qualifier, parameters)
}
