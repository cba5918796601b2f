/*
 * Exposes a LoginViewModel lookup as a callable that takes the view model straight from the Koin
 * root scope, not through a ViewModelStore.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ComponentCallbacks
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [LoginViewModel] from the root Koin scope of the given component.
 */
class MyAccountFragmentSpecialInjectLambda5(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> LoginViewModel {
	/**
	 * Because the instance comes from a plain get, its lifetime follows the Koin definition, not a
	 * fragment's or activity's view model store.
	 */
	override fun invoke(): LoginViewModel =
	componentCallbacks.getKoin().rootScope.get(LoginViewModel::class, qualifier, parameters)
}
