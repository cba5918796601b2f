/*
 * Wraps a root-scope Koin lookup in a function object. The ComponentCallbacks supplies the
 * container, and the optional qualifier and parameters lambda are passed to every lookup.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the CheckoutNavigation from the root Koin scope
class CheckoutSuccessCheckoutNavigation(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CheckoutNavigation {
    /**
     * A new lookup runs on each call. The Koin definition decides whether the instance is shared,
     * and get throws if no definition is registered.
     */
    override fun invoke(): CheckoutNavigation =
        callbacks.getKoin().rootScope.get<CheckoutNavigation>(CheckoutNavigation::class, qualifier, parameters)
}
