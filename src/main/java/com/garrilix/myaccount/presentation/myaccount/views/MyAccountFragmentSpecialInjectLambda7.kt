/*
 * Defers getting a MyAccountViewModel until the function is invoked, pulling it from Koin's root
 * scope through the given component.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ComponentCallbacks
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MyAccountViewModel] from the root Koin scope of the given component.
 */
class MyAccountFragmentSpecialInjectLambda7(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> MyAccountViewModel {
	/**
	 * Each invoke queries Koin again, and with a null qualifier the unqualified MyAccountViewModel
	 * definition is used.
	 */
	override fun invoke(): MyAccountViewModel =
	componentCallbacks.getKoin().rootScope.get(MyAccountViewModel::class, qualifier, parameters)
}
