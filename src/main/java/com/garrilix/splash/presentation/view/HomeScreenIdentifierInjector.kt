/*
 * Supplies a HomeScreenIdentifier from Koin on demand: constructing this object resolves nothing,
 * and each invocation asks the container reached via the callbacks.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.HomeScreenIdentifier
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeScreenIdentifierInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * Returns Any, so the caller must cast the result to HomeScreenIdentifier.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(HomeScreenIdentifier::class, qualifier, function)
    }
}
