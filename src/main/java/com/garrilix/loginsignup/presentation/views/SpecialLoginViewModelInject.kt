/*
 * Obtains a LoginViewModel on demand: invoke takes no arguments and queries the Koin container of
 * the held ComponentCallbacks for that type.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$4`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // The stored qualifier and parameter factory are forwarded unchanged on each call, and the
        // lookup is repeated each time rather than cached.
        return callbacks.getKoin().get<Any?>(
            LoginViewModel::class,
            qualifier,
            parameters
        )
    }
}
