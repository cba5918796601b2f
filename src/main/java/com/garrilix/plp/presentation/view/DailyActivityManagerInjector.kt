/*
 * Resolves a DailyActivityManager from the Koin container of the given component callbacks each
 * time it is invoked, with the optional qualifier and parameter supplier; whether the instance is
 * shared depends on its container declaration.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.DailyActivityManager

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DailyActivityManagerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<DailyActivityManager> {
    override fun invoke(): DailyActivityManager = callbacks.getKoin().get<DailyActivityManager>(DailyActivityManager::class, qualifier, parameters)
}
