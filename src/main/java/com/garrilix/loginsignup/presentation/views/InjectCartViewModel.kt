/*
 * Acts as a no-argument function that returns CartViewModel, so it can stand wherever a () ->
 * CartViewModel provider is expected, such as a lazy delegate.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.cart.presentation.viewmodel.CartViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectCartViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CartViewModel {

    /**
     * The qualifier and parameters pass straight through to Koin's get.
     */
    override fun invoke(): CartViewModel {
        return callbacks.getKoin().get(CartViewModel::class, qualifier, parameters)
    }
}
