/*
 * Supplies a LoginViewModel from the Koin container of the given component, as a () ->
 * LoginViewModel function that a lazy initializer can take.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<LoginViewModel > {
    /**
     * When not null, the parameters factory is handed to Koin so the definition can receive
     * runtime arguments.
     */
    override fun invoke(): LoginViewModel = callbacks.getKoin().get(
        LoginViewModel::class, qualifier,
        parameters
    )
}
