/*
 * Every invoke resolves MyOrdersViewModel from Koin's root scope, using the Koin instance reached
 * from the given ComponentCallbacks plus the optional qualifier and parameters. It fits anywhere a
 * () -> MyOrdersViewModel initializer is expected.
 */
package com.garrilix.myaccount.presentation.myorders.views

import android.content.ComponentCallbacks
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderDetailsFragmentInjectMyOrdersViewModel(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) :
    () -> MyOrdersViewModel {
    override fun invoke(): MyOrdersViewModel = callbacks.getKoin().rootScope.get(MyOrdersViewModel::class, qualifier, function)
}
