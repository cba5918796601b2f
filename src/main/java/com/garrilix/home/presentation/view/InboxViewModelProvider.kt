/*
 * Obtains an InboxViewModel directly from the Koin container tied to the given component callbacks
 * when invoked.
 */
package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InboxViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) :
    Function0<InboxViewModel> {
    /**
     * This is a plain container lookup, not a lifecycle-scoped view-model retrieval; a missing
     * definition throws.
     */
    public override fun invoke(): InboxViewModel =
        callbacks.getKoin().get(qualifier, parameters)
}
