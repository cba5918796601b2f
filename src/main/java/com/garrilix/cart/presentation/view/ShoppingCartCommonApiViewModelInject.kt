/*
 * Deferred Koin lookup of CommonApiViewModel: the component, qualifier and parameter factory are
 * captured now, and resolution waits until invoke is called.
 */
package com.garrilix.cart.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShoppingCartCommonApiViewModelInject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
                public override fun invoke(): Any? {
                    // Every invoke repeats the lookup; whether the same instance returns depends
                    // on how CommonApiViewModel is registered in Koin.
                    return callbacks.getKoin().get(CommonApiViewModel::class, qualifier, parameters) }
                }
