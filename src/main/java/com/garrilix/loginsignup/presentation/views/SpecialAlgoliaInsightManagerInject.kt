/*
 * Resolves an AlgoliaInsightManager lazily: invoke takes no arguments and asks the Koin container
 * of the held ComponentCallbacks for that type.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$11`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // The stored qualifier and parameter factory go to every lookup unchanged; a null
        // qualifier selects the unqualified definition, and each call repeats the lookup.
        return callbacks.getKoin().get<Any?>(
            AlgoliaInsightManager::class,
            qualifier,
            parameters
        )
    }
}
