/*
 * Produces a MyOrdersViewModel on demand by querying the component's Koin root scope with the
 * stored qualifier and parameters.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ComponentCallbacks
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MyOrdersViewModel] from the root Koin scope of the given component.
 */
class MyAccountFragmentSpecialInjectLambda6(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> MyOrdersViewModel {
	/**
	 * A plain get is used, so no ViewModelStore is consulted, and reuse across calls depends only
	 * on the module definition.
	 */
	override fun invoke(): MyOrdersViewModel =
	componentCallbacks.getKoin().rootScope.get(MyOrdersViewModel::class, qualifier, parameters)
}
