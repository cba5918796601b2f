/*
 * Function0 that obtains an AlgoliaInsightManager from Koin on demand. It uses the
 * ComponentCallbacks it was built with plus an optional qualifier and parameters factory.
 */
package com.garrilix.loginsignup.presentation.views

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * @see [ComponentCallbacks.inject]
 */
class CheckoutLoginFragmentSpecialInjectDefault4(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) :
        Function0<AlgoliaInsightManager> {
    /**
     * Every call goes back to Koin. Repeated invokes only share an instance if the definition is a
     * single or scoped one.
     */
    override fun invoke(): AlgoliaInsightManager = callbacks.getKoin().get<AlgoliaInsightManager>(qualifier, parameters)
}
