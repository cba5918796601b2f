/*
 * Navigation calls from wish list and account screens to the cart, product detail and search
 * screens; product detail accepts either an id or a Bundle.
 */
package com.garrilix.mywishlist.presentation.navigation

import android.content.Context
import android.os.Bundle

interface WishListNavigator {

    fun navigateWishListToCartNew(context: Context?)

    fun navigateFromWishListToPDP(id: String?)

    fun navigateFromWishListToPDP(bundle: Bundle)

    fun navigateFromAccountToSearchScreen()

    fun navigateFromWishListToSearchScreen()

    fun navigateFromMyAccountToPDP(bundle: Bundle)
}
