/*
 * Gson-mapped page of customer search results, holding the hits, the query as returned, and start,
 * count and total for paging.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class CustomerSearchResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("hits")
    val hits: List<Hit>,
    @SerializedName("query")
    val query: QueryX,
    @SerializedName("start")
    val start: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
): BaseAPIResponse() {
    /**
     * Returns this same object but typed only as Any, so callers must cast it to read its fields.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
