/*
 * Each call to invoke looks up a CommonApiViewModel in Koin's root scope using the given qualifier
 * and parameter supplier. Being a () -> CommonApiViewModel, it can be passed straight to lazy.
 */
package com.garrilix.myaccount.presentation.myorders.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderDetailsFragmentInjectCommonApiViewModel(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) :
    () -> CommonApiViewModel {
    override fun invoke(): CommonApiViewModel = callbacks.getKoin().rootScope.get(CommonApiViewModel::class, qualifier, function)
}
