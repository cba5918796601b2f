/*
 * Resolves a LoginViewModel from the Koin container of the given component callbacks on every
 * invoke, using the optional qualifier and parameter supplier; whether the instance is shared
 * depends on its container declaration.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginViewModelInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<LoginViewModel> {
    override fun invoke(): LoginViewModel = callbacks.getKoin().get<LoginViewModel>(LoginViewModel::class, qualifier, parameters)
}
