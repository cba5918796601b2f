/*
 * Gives a LocationViewModel on each zero-argument invoke by asking the Koin container of the held
 * ComponentCallbacks, using the stored qualifier and parameter factory.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$6`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Lookups repeat per call; any sharing of instances between calls comes from the Koin
        // definition, not from this class.
        return callbacks.getKoin().get<Any?>(
            LocationViewModel::class,
            qualifier,
            parameters
        )
    }
}
