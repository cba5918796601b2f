/*
 * Packages a CustomerDetailsProvider lookup as a no-argument function whose result comes from the
 * component's Koin root scope at call time.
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
class MyAccountFragmentSpecialInjectLambda8(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> CustomerDetailsProvider {
	/**
	 * Any failure in Koin resolution, such as a missing definition, passes up to the caller of
	 * invoke.
	 */
	override fun invoke(): CustomerDetailsProvider =
	componentCallbacks.getKoin().rootScope.get(CustomerDetailsProvider::class, qualifier, parameters)
}
