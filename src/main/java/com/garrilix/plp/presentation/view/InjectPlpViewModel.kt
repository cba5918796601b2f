/*
 * Defers fetching PlpViewModel from Koin with a plain get. This does not go through a
 * ViewModelStore, so no lifecycle owner is involved.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.plp.presentation.viewmodel.PlpViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectPlpViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<PlpViewModel>(0), Function0<PlpViewModel> {
    /**
     * Whether repeated calls share one instance depends entirely on how PlpViewModel is defined in
     * Koin.
     */
    override fun invoke() = callbacks.getKoin().get<PlpViewModel>(PlpViewModel::class, qualifier, parameters)
}
