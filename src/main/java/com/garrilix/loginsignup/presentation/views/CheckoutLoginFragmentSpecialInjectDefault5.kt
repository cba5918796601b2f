/*
 * Resolves a LoginViewModel through Koin when invoked. The ComponentCallbacks, qualifier and
 * parameters factory it needs are captured at construction.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * @see [ComponentCallbacks.inject]
 */
class CheckoutLoginFragmentSpecialInjectDefault5(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) :
        Function0<LoginViewModel> {
    /**
     * This is a plain Koin get, so the result comes straight from the container's definition for
     * LoginViewModel.
     */
    override fun invoke(): LoginViewModel = callbacks.getKoin().get<LoginViewModel>(qualifier, parameters)
}
