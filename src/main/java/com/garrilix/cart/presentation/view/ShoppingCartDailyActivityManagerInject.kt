/*
 * Zero-argument function that produces a DailyActivityManager by asking the component's Koin
 * container, with the lookup postponed until the function is called.
 */
package com.garrilix.cart.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.DailyActivityManager

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShoppingCartDailyActivityManagerInject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
                public override fun invoke(): Any? {
                    // A null parameters function means no injection parameters are passed;
                    // otherwise Koin calls it during resolution to build them.
                    return callbacks.getKoin().get(DailyActivityManager::class, qualifier, parameters) }
                }
