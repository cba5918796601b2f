/*
 * Supplies a PDPViewModel from the Koin container of the given component, as a () -> PDPViewModel
 * function that a lazy initializer can take.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PDPViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PDPViewModel > {
    /**
     * Each call resolves again by class and the optional qualifier, and throws if no definition
     * matches.
     */
    override fun invoke(): PDPViewModel = callbacks.getKoin().get(
        PDPViewModel::class, qualifier,
        parameters
    )
}
