/*
 * Resolves a CheckoutViewModel from Koin's root scope when called, so a screen can hold it as a
 * deferred Function0 instead of resolving it during construction.
 */
package com.garrilix.checkout.presentation.view.guest

import android.content.ComponentCallbacks
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for injection of CheckoutViewModel component.
 */
class CheckoutViewModelInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<CheckoutViewModel> {
    override fun invoke(): CheckoutViewModel {
        // Whether repeated calls share one instance depends on how the definition is registered in
        // Koin, not on this class.
        return callbacks.getKoin().rootScope.get(
            CheckoutViewModel::class,
            qualifier, parameters
        )
    }
}
