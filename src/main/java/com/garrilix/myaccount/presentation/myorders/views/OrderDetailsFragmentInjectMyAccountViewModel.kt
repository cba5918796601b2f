/*
 * Each invoke looks up a MyAccountViewModel in Koin's root scope, forwarding the optional
 * qualifier and parameter supplier. Whether the same instance comes back each time depends on how
 * Koin defines it.
 */
package com.garrilix.myaccount.presentation.myorders.views

import android.content.ComponentCallbacks
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderDetailsFragmentInjectMyAccountViewModel(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) :
    () -> MyAccountViewModel {
    override fun invoke(): MyAccountViewModel = callbacks.getKoin().rootScope.get(MyAccountViewModel::class, qualifier, function)
}
