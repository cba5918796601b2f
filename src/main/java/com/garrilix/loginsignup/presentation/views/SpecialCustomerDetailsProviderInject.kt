/*
 * Looks up a CustomerDetailsProvider in the Koin container tied to the held ComponentCallbacks
 * each time the zero-argument invoke runs.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.CustomerDetailsProvider

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$10`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Nothing is cached here: each call forwards the stored qualifier and parameter factory,
        // and whether the result is shared depends on its Koin definition.
        return callbacks.getKoin().get<Any?>(
            CustomerDetailsProvider::class,
            qualifier,
            parameters
        )
    }
}
