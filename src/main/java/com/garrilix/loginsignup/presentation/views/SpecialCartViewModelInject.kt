/*
 * Fetches a CartViewModel from Koin when invoked, using the container reachable from the held
 * ComponentCallbacks rather than any instance cached here.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.cart.presentation.viewmodel.CartViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$9`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Qualifier and parameter factory are passed through as given, so calls with the same
        // inputs resolve the same definition; repeated calls repeat the lookup.
        return callbacks.getKoin().get<Any?>(
            CartViewModel::class,
            qualifier,
            parameters
        )
    }
}
