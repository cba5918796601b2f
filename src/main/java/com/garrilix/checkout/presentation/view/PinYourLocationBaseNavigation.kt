/*
 * Wraps a root-scope Koin lookup of the base navigation in a function object. The optional
 * qualifier and parameters lambda are forwarded on every lookup.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the BaseNavigation from the root Koin scope
class PinYourLocationBaseNavigation(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BaseNavigation {
    /**
     * A new lookup runs on each call. The Koin definition decides whether the instance is shared,
     * and get throws when none exists.
     */
    override fun invoke(): BaseNavigation =
        callbacks.getKoin().rootScope.get<BaseNavigation>(BaseNavigation::class, qualifier, parameters)
}
