/*
 * Holds one page of a customer's product list items as Gson reads it from JSON, along with the
 * paging fields start, count and total and the _type and _v tags. Because it extends
 * BaseAPIResponse, callers can get a WishListEntity through mapToEntity without knowing which
 * mapper builds it.
 */
package com.dradelor.wishlist.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.dradelor.wishlist.data.mapper.GetWishListResponseEntityMapper
import com.dradelor.wishlist.domain.entities.WishListEntity

import java.util.ArrayList

data class GetWishListItemsResponse(@SerializedName("c_count") val count: Int,
                                    @SerializedName("customer_product_list_items")
                                    val data: ArrayList<AddItemToWishListResponse>? = arrayListOf(),
                                    @SerializedName("start") val start: Int, @SerializedName("total") val total: Int, @SerializedName("_type") val type: String,
                                    @SerializedName("_v") val v: String) : BaseAPIResponse() {

    /**
     * Passes the whole response, not just its item list, to GetWishListResponseEntityMapper, so
     * the paging fields can reach the entity too.
     */
    override fun mapToEntity(): WishListEntity {
        return GetWishListResponseEntityMapper(this).mapDataToDomainEntity()
    }

}
