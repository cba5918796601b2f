/*
 * Defers resolving the SplashViewModel from Koin until invoked, using the Koin instance obtained
 * from the component callbacks.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.splash.presentation.viewmodel.SplashViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SplashViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * Whether repeated calls return one shared instance depends on the Koin definition, not on
     * this class.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(SplashViewModel::class, qualifier, function)
    }
}
