/*
 * A contract that product list screens implement to react when a product or its wishlist icon is
 * tapped. Each call carries the product's display fields as strings, along with the list title and
 * the item's position.
 */
package com.garrilix.pdp.presentation.views

import android.widget.ImageView
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse

interface ProductClickListener
{
    fun onProductClicked(
        productId: String,
        productName: String,
        productImage: List<Image>?,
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

    // Receives the tapped ImageView so the implementer can update the icon in place. isYMAL
    // defaults to false for callers that don't set it.
    fun onWishListClicked(
        productId: String,
        selectedProduct: ProductResponse,
        wishListIcon: ImageView,
        title: String,
        position: Int,
        isYMAL: Boolean = false
    )
}
