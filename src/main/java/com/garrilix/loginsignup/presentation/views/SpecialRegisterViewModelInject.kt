/*
 * Supplies a RegisterViewModel when invoked, resolving it from the Koin container of the held
 * ComponentCallbacks with the stored qualifier and parameter factory.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.loginsignup.presentation.viewmodel.RegisterViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$8`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Each call performs a new lookup with those same inputs; a null parameter factory means
        // no parameters reach the definition.
        return callbacks.getKoin().get<Any?>(
            RegisterViewModel::class,
            qualifier,
            parameters
        )
    }
}
