/*
 * Holds the server's reply after an item is added, which Gson reads from the keys named in each
 * SerializedName annotation.
 */
package com.dradelor.wishlist.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.dradelor.wishlist.data.mapper.AddItemtToWishListResponseEntityMapper
import com.dradelor.wishlist.domain.entities.WishListItemEntity

data class AddItemToWishListResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("product_details_link")
    val productDetailsLink: ProductDetailsLink?,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("public")
    val public: Boolean,
    @SerializedName("purchased_quantity")
    val purchasedQuantity: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("_resource_state")
    val resourceState: String,
    @SerializedName("_type")
    val listType: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {
    /**
     * Delegates to AddItemtToWishListResponseEntityMapper, which keeps the id, link, product id,
     * public flag, both quantities and type, while priority, resourceState, listType and v stay on
     * this model.
     */
    override fun mapToEntity(): WishListItemEntity {
        return AddItemtToWishListResponseEntityMapper(this).mapDataToDomainEntity()
    }
}
