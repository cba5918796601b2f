/*
 * Wraps a deferred Koin lookup of CustomerDetailsProvider as a zero-argument function, resolved
 * through the Koin instance behind the supplied component callbacks.
 */
package com.garrilix.splash.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomerDetailsProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * The lookup happens here rather than at construction, so the container is consulted only when
     * the value is needed.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(CustomerDetailsProvider::class, qualifier, function)
    }
}
