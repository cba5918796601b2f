/*
 * Click listener for the wishlist icon. It finds the wishlist entry whose productId matches the
 * fragment's selected product, then passes that entry, the icon view and the id to the fragment's
 * wishlist action.
 */
package com.garrilix.pdp.presentation.views

import android.view.View
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class WishlistClickListener (val wishListItems:ArrayList<WishListItemEntity>, val fragment : ProductDetailsRevampFragment): View.OnClickListener {
    override fun onClick(v: View) {
        // The result is null when the product is not in wishListItems, and selectedProductId must
        // be non-null or the !! throws.
        val filteredWishListItem =      wishListItems.filter {
                (it.productId == fragment.selectedProductId!!)
            }.firstOrNull()
        fragment.inititateWishListAction(
            filteredWishListItem,
            fragment.binding.wishlistIcon,
            fragment.selectedProductId!!, false)
    }

}
