/*
 * Zero-argument function that looks up a CustomerDetailsProvider in the Koin container reached
 * through the given component, so the lookup happens only when invoked.
 */
package com.garrilix.cart.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.CustomerDetailsProvider

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShoppingCartCallGetCustomerProfileInject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
                public override fun invoke(): Any? {
                    // Each call queries Koin again; a null qualifier selects the unnamed
                    // definition, and a missing definition makes get throw.
                    return callbacks.getKoin().get(CustomerDetailsProvider::class, qualifier, parameters) }
                }
