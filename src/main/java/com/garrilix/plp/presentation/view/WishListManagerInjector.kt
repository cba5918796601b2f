/*
 * Resolves the WishListManager from the Koin container of the given component callbacks on every
 * invoke, with the optional qualifier and parameter supplier; whether it is shared depends on its
 * container declaration.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks

import com.dradelor.wishlist.WishListManager

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WishListManagerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<WishListManager> {
    override fun invoke(): WishListManager = callbacks.getKoin().get<WishListManager>(WishListManager::class, qualifier, parameters)
}
