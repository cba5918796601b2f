/*
 * Turns a CustomerDetailsProvider lookup into a callable value; construction does no work, and
 * every invoke asks Koin again.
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
class MyAccountFragmentInitMyAccountViewInjectLambda(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> CustomerDetailsProvider {
	/**
	 * A non-null qualifier narrows the match to the definition registered under it; with null, the
	 * unnamed definition is returned.
	 */
	override fun invoke(): CustomerDetailsProvider {
	return componentCallbacks.getKoin().rootScope.get(CustomerDetailsProvider::class, qualifier, parameters)
	}
}
