/*
 * Lazily supplies a PDPViewModel. Each invoke looks it up in Koin via the held ComponentCallbacks
 * with the stored qualifier and parameters.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.pdp.presentation.viewmodel.PDPViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * @see [ComponentCallbacks.inject]
 */
class CheckoutLoginFragmentSpecialInjectDefault6(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) :
        Function0<PDPViewModel> {
    /**
     * The lookup is typed by PDPViewModel, and a missing or mismatched definition surfaces as a
     * Koin exception here.
     */
    override fun invoke(): PDPViewModel = callbacks.getKoin().get<PDPViewModel>(qualifier, parameters)
}
