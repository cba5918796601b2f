/*
 * Resolves a WishListManager on each zero-argument invoke by asking the Koin container tied to the
 * held ComponentCallbacks for that type.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.dradelor.wishlist.WishListManager

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `SignupNewFragment$special$$inlined$inject$default$1`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Nothing is cached here; the stored qualifier and parameter factory are passed on every
        // call, and instance sharing follows the Koin definition.
        return callbacks.getKoin().get<Any?>(
            WishListManager::class,
            qualifier,
            parameters
        )
    }
}
