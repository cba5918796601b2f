/*
 * Declares callbacks a product view uses to report taps: opening a product with its display values
 * and position, and a wish-list tap that also passes the icon's ImageView.
 */
package com.garrilix.home.presentation.view

import android.widget.ImageView
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse

interface ProductClickListener {
    /**
     * product defaults to null, so a call that leaves it out must pass isExpressEnabled by name.
     */
    fun onProductsClicked(
        productId: String,
        productName: String,
        productImage: List<Image>,
        productBrand: String,
        productPrice: String,
        productOriginalPrice: String,
        productSalePrice: String,
        productSalesPercentage: String,
        productCurrency: String,
        title: String,
        recoUUID: String,
        position: Int,
        product: ProductResponse? = null,
        isExpressEnabled: Boolean
    )

    fun onWishListClicked(
        productId: String,
        item: ProductResponse,
        wishListIcon: ImageView,
        title: String,
        position: Int
    )
}
