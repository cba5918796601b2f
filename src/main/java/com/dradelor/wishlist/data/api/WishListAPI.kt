/*
 * Declares the Retrofit endpoints for a customer's product lists: creating a list, reading a page
 * of its items, adding an item and deleting one by product. Each call is a suspend function that
 * takes the Authorization header value and the customer id, and fills the braced path segments
 * from its Path parameters. Each returns the raw Retrofit Response, so callers can check the
 * status before reading the body.
 */
package com.dradelor.wishlist.data.api

import com.garrilix.libsbaselibrary.data.model.EmptyBodyModel
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.data.model.CreateWishListRequest
import com.dradelor.wishlist.data.model.CreateWishListResponse
import com.dradelor.wishlist.data.model.GetWishListItemsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WishListAPI {

    @POST("customers/{customer_id}/product_lists")
    suspend fun createWishList(
        @Header("Authorization") authurization: String,
        @Path("customer_id") customerId: String,
        @Body() requestBody: CreateWishListRequest
    ): Response<CreateWishListResponse>


    /**
     * Reads items with a PATCH request whose body is an EmptyBodyModel; start and count are sent
     * as query parameters to pick the page.
     */
    @PATCH("customers/{customer_id}/product_lists/{wishList_id}")
    suspend fun getWishListItems(
        @Header("Authorization") authurization: String,
        @Path("customer_id") customerId: String,
        @Path("wishList_id") wishListId: String,
        @Query("start") start: Int,
        @Query("count") count: Int,
        @Body() requestBody: EmptyBodyModel
    ): Response<GetWishListItemsResponse>


    @POST("customers/{customer_id}/product_lists/{wishListId}/items")
    suspend fun addToWishList(
        @Header("Authorization") authurization: String,
        @Path("customer_id") customerId: String,
        @Path("wishListId") wishListId: String,
        @Body() addItemToWishListRequest: AddItemToWishListRequest
    ): Response<AddItemToWishListResponse>


    /**
     * The response body is typed Any, so callers have no typed result and can go only by the
     * status.
     */
    @DELETE("customers/{customer_id}/product_lists/{wishListId}/items/{productId}")
    suspend fun removeItemFromWishList(
        @Header("Authorization") authurization: String,
        @Path("customer_id") customerId: String,
        @Path("wishListId") wishListId: String,
        @Path("productId") productId: String
    ): Response<Any>
}
