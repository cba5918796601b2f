/*
 * Request body for creating a product list; Gson writes each field under its annotated key, such
 * as name and public.
 */
package com.dradelor.wishlist.data.model

import com.google.gson.annotations.SerializedName

data class CreateWishListRequest(
    @SerializedName("description")
    val description: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("public")
    val public: Boolean,
    @SerializedName("type")
    val type: String
)
