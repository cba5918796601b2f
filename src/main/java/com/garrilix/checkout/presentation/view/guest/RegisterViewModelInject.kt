/*
 * Resolves a RegisterViewModel through Koin each time it is invoked, so it can back a lazy
 * property that performs the lookup on first read.
 */
package com.garrilix.checkout.presentation.view.guest

import android.content.ComponentCallbacks
import com.garrilix.loginsignup.presentation.viewmodel.RegisterViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for injection of RegisterViewModel component
 */
class RegisterViewModelInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<RegisterViewModel> {
    override fun invoke(): RegisterViewModel {
        // The optional parameters supplier and the qualifier are handed to Koin unchanged.
        return callbacks.getKoin().rootScope.get(
            RegisterViewModel::class,
            qualifier, parameters
        )
    }
}
