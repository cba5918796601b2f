/*
 * Gson model of a reply carrying requestId and uuid strings.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class SetShopperAttributeResponse(
    @SerializedName("requestId") val requestId: String? = "",
    @SerializedName("uuid") val uuid: String? = ""
) : BaseAPIResponse() {
    /**
     * Yields this same instance; no separate entity is built.
     */
    override fun mapToEntity(): Any = this
}
