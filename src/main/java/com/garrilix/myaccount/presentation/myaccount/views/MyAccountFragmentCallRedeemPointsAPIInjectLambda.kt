/*
 * Defers getting a CustomerDetailsProvider: the component, qualifier and parameter definition are
 * stored at construction and used only when the function object is invoked.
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
class MyAccountFragmentCallRedeemPointsAPIInjectLambda(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> CustomerDetailsProvider {
	/**
	 * Koin throws when no matching definition exists, so a missing registration fails here rather
	 * than returning null.
	 */
	override fun invoke(): CustomerDetailsProvider {
	return componentCallbacks.getKoin().rootScope.get(CustomerDetailsProvider::class, qualifier, parameters)
	}
}
