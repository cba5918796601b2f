/*
 * Resolves a DataTransferViewModel from the Koin container of the given component callbacks each
 * time it is invoked, passing the optional qualifier and parameter supplier; whether the instance
 * is shared depends on its container declaration.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DataTransferViewModelInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<DataTransferViewModel> {
    override fun invoke(): DataTransferViewModel = callbacks.getKoin().get<DataTransferViewModel>(DataTransferViewModel::class, qualifier, parameters)
}
