/*
 * Looks up the CustomerDetailsProvider bound in Koin whenever invoked, keeping the caller's
 * qualifier and optional parameter factory for that lookup.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.CustomerDetailsProvider

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectCustomerDetailsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CustomerDetailsProvider {

    /**
     * Whether the instance is reused depends on the Koin definition, not on this class.
     */
    override fun invoke(): CustomerDetailsProvider {
        return callbacks.getKoin().get(CustomerDetailsProvider::class, qualifier, parameters)
    }
}
