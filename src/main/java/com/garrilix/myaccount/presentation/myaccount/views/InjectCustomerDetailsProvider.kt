/*
 * Defers a Koin lookup of CustomerDetailsProvider behind a no-argument function that a component
 * can hold and call later.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectCustomerDetailsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0 <CustomerDetailsProvider>{
    override operator fun invoke(): CustomerDetailsProvider {
        // Looks up the root scope, not any Android scope, on every invocation; a missing
        // definition makes Koin throw.
        return callbacks.getKoin().rootScope.get(CustomerDetailsProvider::class, qualifier, parameters)
    }
}
