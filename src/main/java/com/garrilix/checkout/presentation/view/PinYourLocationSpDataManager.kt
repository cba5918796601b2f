/*
 * Wraps a root-scope Koin lookup in a function object. The ComponentCallbacks supplies the
 * container, and the nullable qualifier and parameters are forwarded unchanged.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the SPDataManager from the root Koin scope
class PinYourLocationSpDataManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SPDataManager {
    /**
     * Each call asks Koin again. Sharing depends on the definition, and a missing one makes get
     * throw.
     */
    override fun invoke(): SPDataManager =
        callbacks.getKoin().rootScope.get<SPDataManager>(SPDataManager::class, qualifier, parameters)
}
