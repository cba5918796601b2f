/*
 * Supplies an SPDataManager on demand as a zero-argument function, resolving it from the Koin root
 * scope of the given component with the stored qualifier and parameters.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.data.db.SPDataManager

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AddPickUpAddressSpDataManagerInjector(private val callbacks : ComponentCallbacks,
                                   private val qualifier: Qualifier?,
                                   private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * Resolves again on each call; Koin throws if no matching definition exists, and callers must
     * cast the Any result.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().rootScope.get<SPDataManager>(qualifier, parameters)
    }
}
