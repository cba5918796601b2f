/*
 * Holds a component with an optional qualifier and parameters, and turns them into a
 * CustomerDetailsProvider on demand through the component's Koin instance.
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
class MyAccountFragmentChangeUiForAccountScreenInjectLambda(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> CustomerDetailsProvider {
	/**
	 * getKoin reads the Koin instance through the component, so a started Koin context must be
	 * reachable when this runs.
	 */
	override fun invoke(): CustomerDetailsProvider {
	return componentCallbacks.getKoin().rootScope.get(CustomerDetailsProvider::class, qualifier, parameters)
	}
}
