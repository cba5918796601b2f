/*
 * Fetches an SPDataManager from the Koin container reachable through the held ComponentCallbacks
 * every time invoke runs, keeping no instance of its own.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.data.db.SPDataManager

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$3`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // The qualifier and parameter factory fixed at construction go to every lookup; a null
        // qualifier picks the unqualified definition.
        return callbacks.getKoin().get<Any?>(
            SPDataManager::class,
            qualifier,
            parameters
        )
    }
}
