/*
 * Function0 that fetches a BranchEventsListener from Koin through the given ComponentCallbacks,
 * passing the optional qualifier and parameters. The lookup runs on every invoke, and instance
 * reuse depends on how Koin defines it.
 */
package com.garrilix.pdp.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.analytics.BranchEventsListener
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectBranchEventsListener (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<BranchEventsListener> {
    operator override fun invoke(): BranchEventsListener {
        // Throws when Koin has no definition for this type and qualifier.
        return callbacks.getKoin().get(
            BranchEventsListener::class,qualifier, parameters
        )
    }
}
