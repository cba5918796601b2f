/*
 * Supplies the SPDataManager from Koin's root scope each time this function object is called,
 * using the component's Koin instance.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectSpDataManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0 <SPDataManager>{
    override operator fun invoke(): SPDataManager {
        // getKoin() finds the Koin instance through the component, so Koin must already be started
        // before this is invoked.
        return callbacks.getKoin().rootScope.get(SPDataManager::class, qualifier, parameters)
    }
}
