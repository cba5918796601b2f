package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lookup a dependency from Koin
 * @param callbacks - context on which the dependency will be looked up
 * @param qualifier - optional dependency qualifier
 * @param parameters - optional dependency parameters
 */
class SecureCheckoutLoginViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LoginViewModel> {

    /**
     * Each call looks up LoginViewModel in Koin's root scope with the stored qualifier and
     * parameters, and Koin throws if no definition matches.
     */
    override fun invoke(): LoginViewModel = callbacks.getKoin().rootScope.get(LoginViewModel::class, qualifier, parameters)
}
