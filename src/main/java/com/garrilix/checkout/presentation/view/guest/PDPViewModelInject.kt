/*
 * Fetches a PDPViewModel from Koin's root scope on invocation, so a caller can hold it as a
 * Function0 and resolve it only when first needed.
 */
package com.garrilix.checkout.presentation.view.guest

import android.content.ComponentCallbacks
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for injection of PDPViewModel component.
 */
class PDPViewModelInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<PDPViewModel> {
    override fun invoke(): PDPViewModel {
        // The callbacks object serves only to reach the Koin container.
        return callbacks.getKoin().rootScope.get(
            PDPViewModel::class,
            qualifier, parameters
        )
    }
}
