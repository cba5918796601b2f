/*
 * Carries search flags and a URL path read from a category response, and takes part in the
 * BaseAPIResponse mapping.
 */
package com.garrilix.plp.data.model.category

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class CategoryHtypeResponse(
    @SerializedName("c_searchOnlyMasterProducts")
    val cSearchOnlyMasterProducts: Boolean,
    @SerializedName("isFromPlpSearch")
    val isFromPLPSearch: Boolean,
    @SerializedName("c_searchSimpleProducts")
    val cSearchSimpleProducts: Boolean,
    @SerializedName("c_urlPath")
    val cUrlPath: String
) : BaseAPIResponse() {
    /**
     * Returns this same instance, so the mapped entity is the response itself with no conversion.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
