/*
 * Holds the reply to creating a product list; the creation and modification dates stay as the raw
 * strings the server sends.
 */
package com.dradelor.wishlist.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class CreateWishListResponse(
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("last_modified")
    val lastModified: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("public")
    val public: Boolean,
    @SerializedName("_resource_state")
    val resourceState: String,
    @SerializedName("_type")
    val typeUnderscore: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {
    /**
     * Returns this model itself, so the domain layer gets CreateWishListResponse unchanged rather
     * than a separate entity type.
     */
    override fun mapToEntity(): CreateWishListResponse {
        return this
    }
}
