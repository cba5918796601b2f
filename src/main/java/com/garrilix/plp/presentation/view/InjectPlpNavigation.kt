/*
 * Defers the Koin lookup of PlpNavigation until invoke, so nothing is resolved while this object
 * is only being held.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.plp.presentation.navigation.PlpNavigation
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectPlpNavigation(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<PlpNavigation>(0), Function0<PlpNavigation> {
    /**
     * Qualifier and parameters are forwarded unchanged, and each call performs a fresh container
     * lookup.
     */
    override fun invoke() = callbacks.getKoin().get<PlpNavigation>(PlpNavigation::class, qualifier, parameters)
}
