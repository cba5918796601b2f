/*
 * Resolves the PlpViewModel from the Koin container of the given component callbacks on every
 * invoke, with the optional qualifier and parameter supplier; whether it is shared depends on its
 * container declaration.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.plp.presentation.viewmodel.PlpViewModel

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PlpViewModelInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<PlpViewModel> {
    override fun invoke(): PlpViewModel = callbacks.getKoin().get<PlpViewModel>(PlpViewModel::class, qualifier, parameters)
}
