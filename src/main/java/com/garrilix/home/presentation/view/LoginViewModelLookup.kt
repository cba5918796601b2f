package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [LoginViewModel] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class LoginViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LoginViewModel> {
    /**
     * LoginViewModel resolves as a root-scope dependency rather than via a ViewModelStore; Koin
     * throws when no definition matches.
     */
    override fun invoke(): LoginViewModel {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
