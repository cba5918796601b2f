/*
 * Bundles a MyAccountNavigation lookup into a no-argument function, so the navigation object is
 * obtained only when the function is called.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ComponentCallbacks
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MyAccountNavigation] from the root Koin scope of the given component.
 */
class MyAccountFragmentSpecialInjectLambda2(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> MyAccountNavigation {
	/**
	 * Each call goes back to Koin, and any supplied parameters are handed to the definition that
	 * builds the navigation object.
	 */
	override fun invoke(): MyAccountNavigation =
	componentCallbacks.getKoin().rootScope.get(MyAccountNavigation::class, qualifier, parameters)
}
