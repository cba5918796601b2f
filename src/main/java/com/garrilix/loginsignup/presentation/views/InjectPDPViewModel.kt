/*
 * Turns a Koin lookup of PDPViewModel into a () -> PDPViewModel value that resolves the object
 * only when it is called.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.pdp.presentation.viewmodel.PDPViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectPDPViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PDPViewModel {

    /**
     * The ComponentCallbacks object is used only to reach the Koin container.
     */
    override fun invoke(): PDPViewModel {
        return callbacks.getKoin().get(PDPViewModel::class, qualifier, parameters)
    }
}
