/*
 * Defers resolving SPDataManager from the component's Koin container until the function is
 * invoked.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectSPDataManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<SPDataManager>(0), Function0<SPDataManager> {
    /**
     * Each invoke repeats the lookup, and get throws if no definition matches the qualifier and
     * parameters.
     */
    override fun invoke() = callbacks.getKoin().get<SPDataManager>(SPDataManager::class, qualifier, parameters)
}
