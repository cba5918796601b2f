/*
 * Deferred Koin lookup of the cart's CartNavigator implementation, resolved from the supplied
 * component callbacks only when invoke runs.
 */
package com.garrilix.cart.presentation.view

import android.content.ComponentCallbacks

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShoppingCartNavigatorInject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
                public override fun invoke(): Any? {
                    // The concrete navigator returned is whatever Koin has bound to CartNavigator;
                    // a missing binding throws.
                    return callbacks.getKoin().get(CartNavigator::class, qualifier, parameters) }
                }
