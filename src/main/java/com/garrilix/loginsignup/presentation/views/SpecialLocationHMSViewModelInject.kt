/*
 * Retrieves a LocationHMSViewModel when invoked, resolving it from the Koin container that the
 * held ComponentCallbacks gives access to, with no caching in this class.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$7`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // The qualifier and parameter factory captured at construction are reused on every call,
        // so each invocation resolves the same definition again.
        return callbacks.getKoin().get<Any?>(
            LocationHMSViewModel::class,
            qualifier,
            parameters
        )
    }
}
