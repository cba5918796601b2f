/*
 * Wraps a Koin root-scope lookup of MyOrdersViewModel in a Function0, keeping the component,
 * qualifier and parameter factory until invoke runs.
 */
package com.garrilix.myaccount.presentation.trackorder

import android.content.ComponentCallbacks
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MyOrdersViewModel] from the Koin root scope.
 */
class TrackOrderMyOrdersViewModelProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: Function0<ParametersHolder>?
) :
    Function0<MyOrdersViewModel> {
    override fun invoke(): MyOrdersViewModel {
        // The lookup is repeated on each call. A null qualifier falls back to the definition
        // registered without one.
        return this.callbacks.getKoin().rootScope.get(MyOrdersViewModel::class, this.qualifier, this.parameters)
    }
}
