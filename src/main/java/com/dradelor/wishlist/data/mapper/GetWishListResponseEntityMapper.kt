/*
 * Builds a WishListEntity from a page of list items, passing count, start, total and type through
 * and swapping a null data list for an empty ArrayList, so the entity always receives a list.
 */
package com.dradelor.wishlist.data.mapper

import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.dradelor.wishlist.data.model.GetWishListItemsResponse
import com.dradelor.wishlist.domain.entities.WishListEntity

class GetWishListResponseEntityMapper(private val response: GetWishListItemsResponse) :
    DataToDomainEntityMapper() {
    override fun mapDataToDomainEntity(): WishListEntity {
        return WishListEntity(
            response.count,
            response.data ?: ArrayList(),
            response.start,
            response.total,
            response.type
        )
    }
}
