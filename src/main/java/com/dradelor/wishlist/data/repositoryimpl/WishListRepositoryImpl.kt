/*
 * Implements WishListRepository by forwarding each call to WishListAPI with the caller's
 * authorization and ids, and returns each result as Any. Adding, listing and creating unwrap the
 * reply body and map it to a domain entity through mapToEntity. Removal returns true on success.
 * The class keeps no state between calls apart from the API object.
 */
package com.dradelor.wishlist.data.repositoryimpl

import com.garrilix.libsbaselibrary.data.model.EmptyBodyModel
import com.dradelor.wishlist.data.api.WishListAPI
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.CreateWishListRequest
import com.dradelor.wishlist.domain.repository.WishListRepository

class WishListRepositoryImpl(private val wishListAPI: WishListAPI): WishListRepository {

    override suspend fun addToWishList(
        authurization: String,
        customerId: String,
        wishListId: String,
        addItemToWishListRequest: AddItemToWishListRequest
    ): Any {
        val response = wishListAPI.addToWishList(authurization, customerId, wishListId, addItemToWishListRequest)
        return response.body()!!.mapToEntity()
    }

    override suspend fun removeItemFromWishList(authurization: String, customerId: String, wishListId: String, productId: String): Any {

        val response = wishListAPI.removeItemFromWishList(authurization, customerId, wishListId, productId)

        // 204 No Content signals a successful removal; otherwise the raw response is handed back
        if (response.code() == 204) {
            return true
        }

        // For any other status code, the caller gets the response object itself instead of a
        // Boolean, so it must check the result's type.
        return response
    }

    override suspend fun getWishListItems(authurization: String, customerId: String, wishListId: String, start: Int, count: Int): Any {
        val model = EmptyBodyModel()
        val response = wishListAPI.getWishListItems(authurization, customerId, wishListId, start,count, model)
        return response.body()!!.mapToEntity()
    }

    override suspend fun createWishList(authurization: String, customerId: String): Any {
        // Every created list is sent with the same fixed request values, whichever customer it is
        // for.
        val createWishListRequest = CreateWishListRequest("wishlist", "wishlist", true, "wish_list")
        val response = wishListAPI.createWishList(authurization, customerId, createWishListRequest)
        return response.body()!!.mapToEntity()
    }

}
