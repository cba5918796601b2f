/*
 * Defers fetching an SPDataManager from Koin until the function is invoked, using the component,
 * qualifier and parameters captured at construction.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [SPDataManager] from the root Koin scope of the given component.
 */
class MyAccountFragmentSpecialInjectLambda1(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> SPDataManager {
	/**
	 * The root-scope get result is returned directly, and a null qualifier picks the default
	 * definition.
	 */
	override fun invoke(): SPDataManager =
	componentCallbacks.getKoin().rootScope.get(SPDataManager::class, qualifier, parameters)
}
