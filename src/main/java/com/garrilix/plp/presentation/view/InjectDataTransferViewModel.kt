/*
 * Defers the Koin lookup of DataTransferViewModel until invoke. This is a plain get on the
 * container, not a lifecycle-scoped view model request.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectDataTransferViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<DataTransferViewModel>(0), Function0<DataTransferViewModel> {
    /**
     * Each call resolves again, so instance sharing follows the Koin definition rather than any
     * fragment or activity store.
     */
    override fun invoke() = callbacks.getKoin().get<DataTransferViewModel>(DataTransferViewModel::class, qualifier, parameters)
}
