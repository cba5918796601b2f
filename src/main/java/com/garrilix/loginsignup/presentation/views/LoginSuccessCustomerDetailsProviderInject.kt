/*
 * Supplies a CustomerDetailsProvider on demand: the zero-argument invoke looks it up in the Koin
 * container reached through the held ComponentCallbacks.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.CustomerDetailsProvider

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$loginSuccess$$inlined$inject$default$1`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Every call does a fresh lookup with the stored qualifier and parameter factory, so
        // whether instances repeat depends on the Koin definition.
        return callbacks.getKoin().get<Any?>(
            CustomerDetailsProvider::class,
            qualifier,
            parameters
        )
    }
}
