/*
 * Wraps the root-scope Koin lookup of MoshiObject in a no-argument function that runs only when
 * invoked, carrying the qualifier and parameter supplier.
 */
package com.garrilix.search.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.MoshiObject
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy resolve [MoshiObject]
 */
class ResolveMoshiObject(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    /**
     * A null qualifier selects the unqualified definition, and a null supplier resolves without
     * parameters.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().rootScope.get<MoshiObject>(MoshiObject::class, qualifier, parameters)
    }
}
