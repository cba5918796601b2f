/*
 * Resolves an SPDataManager from Koin's root scope on each invoke, using the stored callbacks,
 * qualifier and parameter factory.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SecureCheckoutCreditCardFragmentInjectSPDataManager(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<SPDataManager> {
    /**
     * Lookup failures from Koin surface here at call time, not when this object is built.
     */
    override fun invoke()
            = callbacks.getKoin().rootScope.get<SPDataManager>(SPDataManager::class, qualifier, parameters)
}
