/*
 * Declares the suspending data operations that the wish list use case calls: reading a page of
 * items, adding an item, removing one and creating a list, each keyed by an authorization string
 * and a customer id.
 */
package com.dradelor.wishlist.domain.repository

import com.dradelor.wishlist.data.model.AddItemToWishListRequest

interface WishListRepository {

    /**
     * This read is the only operation declared to return null; the others promise a non-null Any.
     */
    suspend fun getWishListItems(
        authurization: String,
        customerId: String,
        wishListId: String,
        start: Int,
        count: Int
    ): Any?

    suspend fun addToWishList(
        authurization: String,
        customerId: String,
        wishListId: String,
        addItemToWishListRequest: AddItemToWishListRequest
    ): Any

    suspend fun removeItemFromWishList(
        authurization: String,
        customerId: String,
        wishListId: String,
        productId:String
    ): Any

    suspend fun createWishList(
        authurization: String,
        customerId: String
    ): Any
}
