/*
 * Fetches a MainActivityViewModel from Koin whenever it is invoked, using the Koin instance tied
 * to the supplied component callbacks.
 */
package com.garrilix.garrilix.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.garrilix.presentation.viewmodel.MainActivityViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Because it implements the function type, an instance can serve directly as an initializer, for
 * example by lazy(MainActivityViewModelInject(this)).
 */
class MainActivityViewModelInject (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> MainActivityViewModel {
    /**
     * This is a plain Koin get rather than a ViewModel-scoped lookup, so the module definition
     * governs whether instances are reused.
     */
    override fun invoke(): MainActivityViewModel = callbacks.getKoin()
        .get(
            MainActivityViewModel::class,
            qualifier,
            parameters
        )
}
