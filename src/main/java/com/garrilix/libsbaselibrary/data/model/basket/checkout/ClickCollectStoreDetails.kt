/*
 * Gson-mapped list of store entries with count, total, type and version fields, extending
 * BaseAPIResponse.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

import java.io.Serializable

/**
 * The data list is a var, so the list can be swapped out after parsing.
 */
data class ClickCollectStoreDetails(
        @SerializedName("count") val count: Int,
        @SerializedName("data") var data: ArrayList<Data>,
        @SerializedName("total") val total: Int,
        @SerializedName("_type") val type: String,
        @SerializedName("_v") val v: String
) : BaseAPIResponse(), Serializable {
    /**
     * The response is its own entity: no conversion is done and the same instance is returned.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
