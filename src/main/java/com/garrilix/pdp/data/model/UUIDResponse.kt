/*
 * Holds the uuid from a UUID call as a BaseAPIResponse.
 */
package com.garrilix.pdp.data.model

import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class UUIDResponse(
    val uuid: String = "",
) : BaseAPIResponse() {
    /**
     * Returns itself, so no separate entity type is needed.
     */
    override fun mapToEntity() = this
}
