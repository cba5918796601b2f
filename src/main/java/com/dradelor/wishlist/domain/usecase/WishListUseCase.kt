/*
 * Passes each wish list request straight to the repository, forwarding every argument unchanged
 * and in the same order. Each repository call runs inside the lambda given to the inherited invoke
 * rather than being called directly. Every result is typed as Any, so callers must check its
 * runtime type themselves. The repository comes in through the constructor and is the only state
 * held, so one instance can serve all four operations.
 */
package com.dradelor.wishlist.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.domain.repository.WishListRepository

class WishListUseCase constructor(
    private val wishListRepository: WishListRepository
) : BaseUseCase() {

    /**
     * The repository's result may be null; invoke wraps it, so this never returns null. start and
     * count go through unchecked.
     */
    suspend fun getWishListItems(
        authurization: String,
        customerId: String,
        wishListId: String,
        start: Int,
        count: Int
    ): Any {
        return invoke {
            wishListRepository.getWishListItems(authurization, customerId, wishListId, start, count)
        }
    }

    suspend fun addToWishList(
        authurization: String,
        customerId: String,
        wishListId: String,
        addItemToWishListRequest: AddItemToWishListRequest
    ): Any {
        return invoke {
            // The arguments follow the interface's order: customerId comes before wishListId, and
            // because both are Strings, swapping them would still compile.
            wishListRepository.addToWishList(authurization, customerId,wishListId,addItemToWishListRequest)
        }
    }

    suspend fun removeItemFromWishList(
        authurization: String,
        customerId: String,
        wishListId: String,
        productId: String
    ): Any {
        return invoke {
            wishListRepository.removeItemFromWishList(authurization, customerId,wishListId, productId)
        }
    }

    suspend fun createWishList(
        authurization: String,
        customerId: String
    ): Any {
        return invoke {
            wishListRepository.createWishList(authurization, customerId)
        }
    }
}
