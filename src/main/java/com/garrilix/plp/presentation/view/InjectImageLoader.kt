/*
 * Defers resolving the ImageLoader from the component's Koin container until the function is
 * invoked.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.ImageLoader
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectImageLoader(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<ImageLoader>(0), Function0<ImageLoader> {
    /**
     * Each invoke repeats the lookup, and a missing definition for the given qualifier makes get
     * throw.
     */
    override fun invoke() = callbacks.getKoin().get<ImageLoader>(ImageLoader::class, qualifier, parameters)
}
