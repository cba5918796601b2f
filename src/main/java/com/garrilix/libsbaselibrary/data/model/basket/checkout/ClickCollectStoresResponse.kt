/*
 * Gson-mapped response holding the ids of available stores, plus action, locale and query string
 * fields.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

import java.io.Serializable

/**
 * Every field is nullable, so a missing store id list arrives as null rather than as an empty
 * list.
 */
data class ClickCollectStoresResponse(
        @SerializedName("action") val action: String?,
        @SerializedName("availableCCStoreIDs") val availableCCStoreIDs: ArrayList<String>?,
        @SerializedName("locale") val locale: String?,
        @SerializedName("queryString") val queryString: String?
) : BaseAPIResponse(), Serializable {
    /**
     * Returns this same object, so callers get the response itself rather than a separate entity
     * model.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
