/*
 * Fetches LoginViewModel from Koin on each invoke, passing through the qualifier and parameter
 * factory given at construction.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectLoginViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LoginViewModel {

    /**
     * No ViewModelProvider is involved here, because the object comes straight from Koin's get.
     */
    override fun invoke(): LoginViewModel {
        return callbacks.getKoin().get(LoginViewModel::class, qualifier, parameters)
    }
}
