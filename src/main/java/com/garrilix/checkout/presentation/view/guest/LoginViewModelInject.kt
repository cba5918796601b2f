/*
 * Resolves a LoginViewModel from Koin's root scope whenever invoked, acting as a Function0 that
 * lazy can call to delay the lookup until first use.
 */
package com.garrilix.checkout.presentation.view.guest

import android.content.ComponentCallbacks
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for injection of LoginViewModel component.
 */
class LoginViewModelInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<LoginViewModel> {
    override fun invoke(): LoginViewModel {
        // This class keeps no result, so every call repeats the lookup.
        return callbacks.getKoin().rootScope.get(LoginViewModel::class, qualifier, parameters)
    }
}
