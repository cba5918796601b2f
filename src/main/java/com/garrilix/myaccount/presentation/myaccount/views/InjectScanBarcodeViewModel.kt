/*
 * Resolves the ScanBarcodeViewModel through Koin on demand, packaged as a Function0 so it can feed
 * a lazy delegate or be called directly.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ComponentCallbacks
import com.garrilix.myaccount.presentation.myaccount.views.viewmodel.ScanBarcodeViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectScanBarcodeViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0 <ScanBarcodeViewModel>{
    override operator fun invoke(): ScanBarcodeViewModel {
        // This is a plain root-scope get rather than Koin's viewModel helpers, so no
        // ViewModelStore is involved here.
        return callbacks.getKoin().rootScope.get(ScanBarcodeViewModel::class, qualifier, parameters)
    }
}
