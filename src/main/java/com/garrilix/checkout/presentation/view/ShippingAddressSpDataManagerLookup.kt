package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.data.db.SPDataManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lookup a dependency from Koin
 * @param callbacks - context on which the dependency will be looked up
 * @param qualifier - optional dependency qualifier
 * @param parameters - optional dependency parameters
 */
class ShippingAddressSpDataManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SPDataManager> {

    /**
     * Looks up SPDataManager in Koin's root scope on every call, and whether the same instance
     * comes back depends on how Koin declares that definition.
     */
    override fun invoke(): SPDataManager = callbacks.getKoin().rootScope.get(SPDataManager::class, qualifier, parameters)
}
