/*
 * Supplies a BaseNavigation on demand from Koin; the constructor only stores the lookup inputs,
 * and nothing is resolved until invoke runs.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PinYourLocationFragmentHMSInjectBaseNavigation(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<BaseNavigation> {
    /**
     * Each call resolves from the root scope; a null qualifier selects the unqualified definition,
     * and null parameters passes none.
     */
    override fun invoke()
            = callbacks.getKoin().rootScope.get<BaseNavigation>(BaseNavigation::class, qualifier, parameters)
}
