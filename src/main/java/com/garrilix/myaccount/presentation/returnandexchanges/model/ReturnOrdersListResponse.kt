/*
 * Holds one page of the returns list as parsed by Gson, with hasNextPage showing whether more
 * returns are available beyond this page.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class ReturnOrdersListResponse(
    @SerializedName("action") val action: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("returns") val returns: List<Returns>,
    @SerializedName("queryString") val queryString: String,
    @SerializedName("hasNextPage") val hasNextPage: Boolean
): BaseAPIResponse() {
    /**
     * Returns the same instance unchanged, so this response also serves as its own entity.
     */
    override fun mapToEntity(): ReturnOrdersListResponse {
        return this
    }
}
