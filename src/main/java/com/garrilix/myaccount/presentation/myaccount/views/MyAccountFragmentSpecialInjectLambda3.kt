/*
 * Provides an SPDataManager on demand through the component's Koin root scope, with the component,
 * qualifier and parameters fixed at construction and used only at call time.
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
class MyAccountFragmentSpecialInjectLambda3(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> SPDataManager {
	/**
	 * If no SPDataManager definition matches the qualifier, Koin throws instead of returning null.
	 */
	override fun invoke(): SPDataManager =
	componentCallbacks.getKoin().rootScope.get(SPDataManager::class, qualifier, parameters)
}
