/*
 * Retrieves a SpinWheelViewModel from Koin when called, acting as a () -> SpinWheelViewModel that
 * callers can store and invoke later.
 */
package com.garrilix.garrilix.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.SpinWheelViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SpinWheelViewModelInject (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> SpinWheelViewModel {
    /**
     * This is a plain Koin get, so instance reuse depends on how the module declares
     * SpinWheelViewModel rather than on any ViewModelStore.
     */
    override fun invoke(): SpinWheelViewModel = callbacks.getKoin()
        .get(
            SpinWheelViewModel::class,
            qualifier,
            parameters
        )
}
