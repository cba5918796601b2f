/*
 * Declares the three wishlist operations a caller uses: add an item, remove one and list the
 * items. Each returns a LiveData<Any>, so results arrive later and callers must check the type of
 * each emitted value.
 */
package com.dradelor.wishlist

import android.content.Context
import androidx.lifecycle.LiveData
import com.dradelor.wishlist.data.model.AddItemToWishListRequest

interface WishListInterface {
    /**
     * Takes the add request plus product attributes that an implementation may use for analytics;
     * kidsGender defaults to null.
     */
    fun addItemToWishList(
        authurization: String,
        customerId: String,
        wishListId: String,
        addItemToWishListRequest: AddItemToWishListRequest?,
        requireContext: Context?,
        productSize: String,
        productName: String,
        productColor: String,
        productBrand: String,
        currency: String,
        price: Float,
        prid: String,
        subCategory: String,
        itemGender: String?,
        variant: String,
        discount: Float,
        category: String,
        sku: String,
        sport: String,
        division: String,
        listPrice: Double?,
        salePrice: Double?,
        discountPercentage: Double,
        ah1: String,
        ah2: String,
        kidsGender: String? = null,
        brandDash: String?,
        categoryDash: String?,
        subCategoryDash: String?,
        subCategory2: String?,
        subCategory2Dash: String?,
        sportsDash: String?,
        primaryCategoryId: String?
    ): LiveData<Any>

    /**
     * wishListProductId is optional and defaults to null.
     */
    fun removeItemFromWishList(
        authurization: String,
        customerId: String,
        wishListId: String,
        productId: String,
        wishListProductId: String? = null
    ): LiveData<Any>

    fun getWishListItems(
        authurization: String,
        customerId: String,
        wishListId: String
    ): LiveData<Any>
}
