/*
 * Looks up a CustomerDetailsProvider in the Koin instance reached from the given component
 * callbacks. The object itself is the lookup function and is called with no arguments.
 */
package com.garrilix.garrilix.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomerDetailsProviderInject (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> CustomerDetailsProvider {
    /**
     * The parameters lambda is passed through without being called here, so Koin receives it as
     * given.
     */
    override fun invoke(): CustomerDetailsProvider = callbacks.getKoin()
        .get(
            CustomerDetailsProvider::class,
            qualifier,
            parameters
        )
}
