/*
 * Resolves the PlpNavigation from the Koin container of the given component callbacks on every
 * invoke, with the optional qualifier and parameter supplier; whether the instance is shared
 * depends on its container declaration.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.plp.presentation.navigation.PlpNavigation

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PlpNavigationInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<PlpNavigation> {
    override fun invoke(): PlpNavigation = callbacks.getKoin().get<PlpNavigation>(PlpNavigation::class, qualifier, parameters)
}
