/*
 * Gives SelectPaymentMethodsFragment a function object that fetches SPDataManager from Koin's root
 * scope each time it is invoked, using the given qualifier and parameters.
 */
package com.garrilix.checkout.presentation.view

import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun SelectPaymentMethodsFragment.spDataManagerLookup(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
) = object : Function0<SPDataManager> {
    override fun invoke(): SPDataManager =
        getKoin().rootScope.get(SPDataManager::class, qualifier, parameters)
}
