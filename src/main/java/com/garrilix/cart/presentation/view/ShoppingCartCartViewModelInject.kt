/*
 * Zero-argument function that fetches CartViewModel from the Koin container of the supplied
 * component callbacks, deferring the lookup until invoke runs.
 */
package com.garrilix.cart.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.cart.presentation.viewmodel.CartViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShoppingCartCartViewModelInject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
                public override fun invoke(): Any? {
                    // The qualifier and parameter factory go to Koin unchanged, so any
                    // CartViewModel constructor parameters come from that factory.
                    return callbacks.getKoin().get(CartViewModel::class, qualifier, parameters) }
                }
