/*
 * Another deferred CustomerDetailsProvider lookup, identical in behaviour to the other injectors
 * for that type, resolved from the given component's Koin container on invoke.
 */
package com.garrilix.cart.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.CustomerDetailsProvider

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShoppingCartInitFetchShippingAddressesInject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
                public override fun invoke(): Any? {
                    // Uses the captured qualifier, so two of these built with different qualifiers
                    // can resolve different provider definitions.
                    return callbacks.getKoin().get(CustomerDetailsProvider::class, qualifier, parameters) }
                }
