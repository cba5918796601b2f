/*
 * Lets a component obtain its ScanBarcodeNavigation lazily: the Koin lookup happens only when this
 * function object is invoked.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ComponentCallbacks
import com.garrilix.myaccount.presentation.navigation.ScanBarcodeNavigation
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectScanBarcodeNavigation(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0 <ScanBarcodeNavigation>{
    override operator fun invoke(): ScanBarcodeNavigation {
        // Qualifier and parameters pass straight to Koin; a null qualifier selects the unnamed
        // definition and null parameters supply none.
        return callbacks.getKoin().rootScope.get(ScanBarcodeNavigation::class, qualifier, parameters)
    }
}
