/*
 * Provides an SPDataManager from Koin on invoke. The ComponentCallbacks, qualifier and parameters
 * factory are kept until that first call.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.data.db.SPDataManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * @see [ComponentCallbacks.inject]
 */
class CheckoutLoginFragmentSpecialInjectDefault7(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) :
        Function0<SPDataManager> {
    /**
     * Nothing is cached in this class, so each invoke repeats the container lookup.
     */
    override fun invoke(): SPDataManager = callbacks.getKoin().get<SPDataManager>(qualifier, parameters)
}
