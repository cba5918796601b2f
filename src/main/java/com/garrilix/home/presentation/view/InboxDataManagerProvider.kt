/*
 * Looks up an SPDataManager from the Koin container tied to the given component callbacks whenever
 * invoked.
 */
package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InboxDataManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) :
    Function0<SPDataManager> {
    /**
     * Each call asks Koin again, so a factory definition gives a fresh instance per call.
     */
    public override fun invoke(): SPDataManager =
        callbacks.getKoin().get(qualifier, parameters)
}
