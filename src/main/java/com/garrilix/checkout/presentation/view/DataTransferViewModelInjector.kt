/*
 * Defers fetching a DataTransferViewModel from Koin until invoke is called, then repeats the
 * lookup on every call.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DataTransferViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {

    override fun invoke(): Any {
        val _tis = callbacks
        val _q = qualifier
        val _p = parameters

        // Uses the root scope; a missing DataTransferViewModel definition makes Koin throw instead
        // of returning null.
        return _tis.getKoin().rootScope
            .get<DataTransferViewModel>(_q, _p)
    }

}
