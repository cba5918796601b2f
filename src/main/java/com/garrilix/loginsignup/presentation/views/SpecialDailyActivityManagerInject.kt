/*
 * Produces a DailyActivityManager on request by querying the Koin container reachable through the
 * held ComponentCallbacks with the stored qualifier and parameters.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.DailyActivityManager

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$12`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Each invocation performs its own lookup; a null qualifier means the unqualified
        // definition is used, and a null parameter factory passes no parameters.
        return callbacks.getKoin().get<Any?>(
            DailyActivityManager::class,
            qualifier,
            parameters
        )
    }
}
