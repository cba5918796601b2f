/*
 * Defers the Koin lookup of WishListManager until invoke, so nothing is resolved at construction
 * time.
 */
package com.garrilix.plp.presentation.view

import android.content.ComponentCallbacks
import com.dradelor.wishlist.WishListManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectWishListManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<WishListManager>(0), Function0<WishListManager> {
    /**
     * Qualifier and parameters pass straight to Koin, and each call resolves again instead of
     * caching a result.
     */
    override fun invoke() = callbacks.getKoin().get<WishListManager>(WishListManager::class, qualifier, parameters)
}
