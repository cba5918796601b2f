/*
 * Exposes wish-list operations as suspend functions. Each one puts its arguments, unchanged, into
 * a lambda that calls the matching repository method. It hands that lambda to the inherited invoke
 * and returns invoke's result typed only as Any?, so callers must cast it.
 */
package com.garrilix.home.presentation.data.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.domain.repository.WishListRepository

class WishListUseCase(private val wishListRepository: WishListRepository) : BaseUseCase() {

    suspend fun getWishListItems(authurization:String, customerId: String, wishListId: String, start: Int, count: Int): Any? {
        return invoke { wishListRepository.getWishListItems(authurization,customerId,wishListId,start,count) }
    }

    /**
     * A null request is forwarded as is; nothing here checks it.
     */
    suspend fun addToWishList(authurization:String,customerId: String, wishListId: String, addItemToWishListRequest: AddItemToWishListRequest?): Any? {
        return invoke { wishListRepository.addToWishList(authurization,customerId, wishListId, addItemToWishListRequest) }
    }

    /**
     * productId may be null and is forwarded without a check.
     */
    suspend fun removeItemFromWishList(authurization:String,customerId: String, wishListId: String, productId: String?): Any? {
        return invoke { wishListRepository.removeItemFromWishList(authurization,customerId, wishListId, productId) }
    }

    suspend fun createWishList(authurization:String,customerId: String): Any? {
        return invoke { wishListRepository.createWishList(authurization,customerId) }
    }


}
