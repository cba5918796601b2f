/*
 * Resolves a CommonApiViewModel through the Koin container reached from the given
 * ComponentCallbacks, each time it is invoked.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CommonApiViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {

    override fun invoke(): Any {
        val _tis = callbacks
        val _q = qualifier
        val _p = parameters

        // The parameters lambda, when non-null, is handed to Koin, which calls it during
        // resolution to supply the definition's arguments.
        return _tis.getKoin().rootScope
            .get<CommonApiViewModel>(_q, _p)
    }

}
