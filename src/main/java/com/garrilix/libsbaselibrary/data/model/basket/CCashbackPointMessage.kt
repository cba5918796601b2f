/*
 * Gson model pairing a label with isFullReturned, which arrives as a String, not a Boolean.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

data class CCashbackPointMessage(
    @SerializedName("label")
    val label: String? = "",
    @SerializedName("isFullReturned")
    val isFullReturned: String? = ""
) : BaseAPIResponse(), Serializable {
    /**
     * Returns itself unchanged, with no mapping to a separate entity type.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
