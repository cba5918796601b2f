/*
 * Holds a paged wish list response, with each field bound by Gson to its annotated JSON key; only
 * data is mutable and defaults to an empty list.
 */
package com.dradelor.wishlist.domain.entities

import com.google.gson.annotations.SerializedName
import com.dradelor.wishlist.data.model.AddItemToWishListResponse

class WishListEntity (
    @SerializedName("count")
    val count: Int,

    @SerializedName("data")
    var data: ArrayList<AddItemToWishListResponse> = arrayListOf(),

    @SerializedName("start")
    val start: Int,

    @SerializedName("total")
    val total: Int,

    @SerializedName("_type")
    val type: String
)
