/*
 * Wraps a Koin lookup of LoginNavigation in a function object, so the resolution waits until the
 * caller invokes it.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.loginsignup.presentation.navigation.LoginNavigation

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectLoginNavigation(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LoginNavigation {

    /**
     * When parameters is not null, it is a factory that Koin can call to build the injection
     * parameters.
     */
    override fun invoke(): LoginNavigation {
        return callbacks.getKoin().get(LoginNavigation::class, qualifier, parameters)
    }
}
