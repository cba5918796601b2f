/*
 * Wraps a Koin root-scope lookup of a CustomerDetailsProvider in a function object, so a caller
 * can hold the lookup and run it later instead of resolving it at construction.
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
class MyAccountFragmentCallGetPointHistoryListAPIInjectLambda(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> CustomerDetailsProvider {
	/**
	 * Each call repeats the lookup, and a null qualifier selects the unqualified definition.
	 */
	override fun invoke(): CustomerDetailsProvider {
	return componentCallbacks.getKoin().rootScope.get(CustomerDetailsProvider::class, qualifier, parameters)
	}
}
