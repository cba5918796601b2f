/*
 * Gets a SplashViewModel from the Android component's Koin container when invoked, using the
 * qualifier and optional parameters lambda that were captured when this object was created.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.splash.presentation.viewmodel.SplashViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SplashViewModelLookup(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<SplashViewModel> {
    /**
     * A non-null parameters lambda is passed on to Koin, which uses it to build constructor
     * arguments.
     */
    override fun invoke(): SplashViewModel = callbacks.getKoin().get(clazz = SplashViewModel::class, qualifier = qualifier, parameters = parameters)
}
