/*
 * Order-list response read from JSON by Gson field names; its order history holds the orders and
 * the paging flag.
 */
package com.garrilix.libsbaselibrary

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class MyOrdersListResponse(

    @SerializedName("action")
    val action: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("orderHistory")
    val orderHistory: OrderHistory,
    @SerializedName("queryString")
    val queryString: String
):BaseAPIResponse(){
    /**
     * Returns the response itself, so no separate entity object is built.
     */
    override fun mapToEntity() = this
}
