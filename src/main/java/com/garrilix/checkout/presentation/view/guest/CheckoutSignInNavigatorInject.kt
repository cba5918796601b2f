/*
 * Fetches a CheckoutSignInNavigator from Koin's root scope when invoked, so a caller holding it as
 * a Function0 delays resolution until the navigator is first needed.
 */
package com.garrilix.checkout.presentation.view.guest

import android.content.ComponentCallbacks
import com.garrilix.loginsignup.presentation.navigation.CheckoutSignInNavigator
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for injection of CheckoutSignInNavigator component.
 */
class CheckoutSignInNavigatorInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<CheckoutSignInNavigator> {
    override fun invoke(): CheckoutSignInNavigator {
        // The callbacks object is used only to reach the Koin container, and Koin throws if no
        // matching definition exists.
        return callbacks.getKoin().rootScope.get(
            CheckoutSignInNavigator::class,
            qualifier, parameters
        )
    }
}
