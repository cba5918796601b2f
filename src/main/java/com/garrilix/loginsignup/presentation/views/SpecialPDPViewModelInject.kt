/*
 * Looks up a PDPViewModel in the Koin container reached through the held ComponentCallbacks each
 * time the zero-argument invoke is called.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.pdp.presentation.viewmodel.PDPViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$5`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Qualifier and parameter factory come from the constructor and are reused for every
        // lookup; whether calls share one instance depends on the Koin definition.
        return callbacks.getKoin().get<Any?>(
            PDPViewModel::class,
            qualifier,
            parameters
        )
    }
}
