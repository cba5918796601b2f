/*
 * Turns an add-item response into a WishListItemEntity by passing seven of its fields
 * positionally, so their order must match that constructor; priority, resourceState, listType and
 * v are not carried over.
 */
package com.dradelor.wishlist.data.mapper

import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class AddItemtToWishListResponseEntityMapper(private val response: AddItemToWishListResponse) :
    DataToDomainEntityMapper() {
    override fun mapDataToDomainEntity(): WishListItemEntity {
        return WishListItemEntity(
            response.id, response.productDetailsLink, response.productId, response.public,
            response.purchasedQuantity, response.quantity, response.type
        )
    }
}
