package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.ImageLoader
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ImageLoader] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class ImageLoaderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ImageLoader> {
    /**
     * Each invoke asks the root scope anew; a missing ImageLoader definition or a failing
     * parameters block throws from here.
     */
    override fun invoke(): ImageLoader {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
