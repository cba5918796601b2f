/*
 * Captures what a later CustomerDetailsProvider fetch needs: the component that leads to Koin,
 * plus the optional qualifier and parameters for that lookup.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [CustomerDetailsProvider] from the root Koin scope of the given component.
 */
class MyAccountFragmentInitChatInjectLambda(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> CustomerDetailsProvider {
	/**
	 * The lookup goes only to the root scope, so definitions held in narrower scopes are not
	 * considered.
	 */
	override fun invoke(): CustomerDetailsProvider {
	return componentCallbacks.getKoin().rootScope.get(CustomerDetailsProvider::class, qualifier, parameters)
	}
}
