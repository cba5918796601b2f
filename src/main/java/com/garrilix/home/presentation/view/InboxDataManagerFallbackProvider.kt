/*
 * Fetches an SPDataManager from the Koin container reached through the given component callbacks,
 * each time it is invoked.
 */
package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InboxDataManagerFallbackProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) :
    Function0<SPDataManager> {
    /**
     * Nothing is cached here; qualifier and parameters choose the definition, and Koin throws if
     * none matches.
     */
    public override fun invoke(): SPDataManager =
        callbacks.getKoin().get(qualifier, parameters)
}
