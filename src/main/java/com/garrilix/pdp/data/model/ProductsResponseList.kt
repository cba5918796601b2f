/*
 * Gson reads the response's "data" array into productsList, and mapToEntity hands back this same
 * object rather than converting it to anything else.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

class ProductsResponseList(
    @SerializedName("data")
    val productsList: ArrayList<ProductResponse>
) : BaseAPIResponse() {
    override fun mapToEntity(): ProductsResponseList = this
}
