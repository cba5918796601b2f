package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * @param callbacks Component whose Koin instance resolves the dependency
 * @param qualifier Koin bean qualifier
 * @param parameters Optional Koin parameters definition
 */
class LandingPageInjectWishListManager(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
        Lambda<WishListManager>(0), Function0<WishListManager> {
    /**
     * Nothing is cached here: each invoke asks the root scope again, so callers wanting one
     * instance must keep it.
     */
    override fun invoke(): WishListManager = callbacks.getKoin().get(WishListManager::class, qualifier, parameters)
}
