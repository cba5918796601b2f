/*
 * Zero-argument function that retrieves SPDataManager from the Koin container of the supplied
 * component, postponing the lookup until invoke is called.
 */
package com.garrilix.cart.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.data.db.SPDataManager

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShoppingCartSpDataManagerInject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
                public override fun invoke(): Any? {
                    // Each call hands the stored qualifier and parameter supplier to Koin, which
                    // decides whether a shared or new instance comes back.
                    return callbacks.getKoin().get(SPDataManager::class, qualifier, parameters) }
                }
