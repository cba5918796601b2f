/*
 * Resolves LoginNavigation from the Koin container reachable through the held ComponentCallbacks
 * whenever invoke runs, passing along the stored qualifier and parameter factory.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.loginsignup.presentation.navigation.LoginNavigation

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$2`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // No result is kept between calls, so every invocation goes back to Koin; a null qualifier
        // selects the unqualified definition of the type.
        return callbacks.getKoin().get<Any?>(
            LoginNavigation::class,
            qualifier,
            parameters
        )
    }
}
