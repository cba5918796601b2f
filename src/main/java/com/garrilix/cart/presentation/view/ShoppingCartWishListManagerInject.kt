/*
 * Deferred lookup of WishListManager through the component's Koin instance; constructing this
 * object does no resolution, and only invoke reaches the container.
 */
package com.garrilix.cart.presentation.view

import android.content.ComponentCallbacks

import com.dradelor.wishlist.WishListManager

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShoppingCartWishListManagerInject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
                public override fun invoke(): Any? {
                    // If WishListManager has no Koin definition under this qualifier, the call
                    // throws at invoke time, not at construction.
                    return callbacks.getKoin().get(WishListManager::class, qualifier, parameters) }
                }
