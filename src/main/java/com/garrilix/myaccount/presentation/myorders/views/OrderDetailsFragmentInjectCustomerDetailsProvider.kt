/*
 * Looks up CustomerDetailsProvider in Koin's root scope on every invoke, passing along the
 * optional qualifier and parameter supplier. Koin throws if no definition matches; a null
 * qualifier selects the unqualified definition.
 */
package com.garrilix.myaccount.presentation.myorders.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderDetailsFragmentInjectCustomerDetailsProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) :
    () -> CustomerDetailsProvider {
    override fun invoke(): CustomerDetailsProvider = callbacks.getKoin().rootScope.get(CustomerDetailsProvider::class, qualifier, function)
}
