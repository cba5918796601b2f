/*
 * Callback interface for four notifications: nullable error text, untyped success payload,
 * progress, and a created wishlist response.
 */
package com.dradelor.wishlist

import com.dradelor.wishlist.data.model.CreateWishListResponse

interface ResponseListener {
    fun onError(errorMessage: String?)
    /**
     * Payload is typed Any?, so implementers must check for null and cast it.
     */
    fun onSuccess(response: Any?)

    fun onProgress()

    fun onWishListCreated(createWishListResponse: CreateWishListResponse)
}
