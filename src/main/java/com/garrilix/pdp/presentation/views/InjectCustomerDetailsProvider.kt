/*
 * Function0 that looks up a CustomerDetailsProvider in Koin through the given ComponentCallbacks,
 * forwarding the optional qualifier and parameters. Each invoke repeats the lookup, so reuse of an
 * instance follows the Koin definition's scope.
 */
package com.garrilix.pdp.presentation.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectCustomerDetailsProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CustomerDetailsProvider> {
    operator override fun invoke(): CustomerDetailsProvider {
        // Koin throws here when no definition matches.
        return callbacks.getKoin().get(
            CustomerDetailsProvider::class,qualifier, parameters
        )
    }
}
