/*
 * Defers fetching ImageLoader from Koin's root scope until invoke runs, forwarding the optional
 * qualifier and parameter supplier unchanged.
 */
package com.garrilix.search.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.ImageLoader
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy resolve [ImageLoader]
 */
class ResolveImageLoader(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    /**
     * Typed Any?, so the caller casts the result, and each call asks Koin again.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().rootScope.get<ImageLoader>(ImageLoader::class, qualifier, parameters)
    }
}
