/*
 * Wraps a Koin lookup of StreakathonViewModel behind a no-argument function, resolving it against
 * the Koin instance that the given ComponentCallbacks exposes.
 */
package com.garrilix.garrilix.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.myaccount.presentation.myaccount.views.viewmodel.StreakathonViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StreakathonViewModelInject (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> StreakathonViewModel {
    /**
     * Both optional arguments default to null, which asks Koin for the unqualified definition with
     * no parameters.
     */
    override fun invoke(): StreakathonViewModel = callbacks.getKoin()
        .get(
            StreakathonViewModel::class,
            qualifier,
            parameters
        )
}
