/*
 * Carries a popular-search reply that Gson fills from JSON, with every field nullable, and is
 * usable as a BaseAPIResponse.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PopularSearchResponse(
    @SerializedName("action")
    val action: String?,
    @SerializedName("popular")
    val popular: ArrayList<String>?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("queryString")
    val queryString: String?
) : BaseAPIResponse(), Serializable {
    /**
     * Returns this same instance, so the response serves as its own entity.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
