/*
 * Builds a WishListItemEntity domain object from an add-to-wishlist response by copying its
 * fields.
 */
package com.garrilix.home.presentation.data.mapper

import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class AddItemtToWishListResponseEntityMapper(private val response: AddItemToWishListResponse) :
    DataToDomainEntityMapper() {


    /**
     * Fields are passed by position, so their order must match the parameter order of the
     * WishListItemEntity constructor.
     */
    override fun mapDataToDomainEntity(): WishListItemEntity {
        return WishListItemEntity(
            response.id,
            response.productDetailsLink,
            response.productId,
            response.getPublic(),
            response.purchasedQuantity,
            response.quantity,
            response.type,
        )
    }
}
