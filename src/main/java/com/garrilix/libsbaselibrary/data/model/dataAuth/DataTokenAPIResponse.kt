/*
 * Holds the token reply that Gson parses under its snake_case keys, and turns it into the domain
 * token entity through DataAPITokenMapper.
 */
package com.garrilix.libsbaselibrary.data.model.dataAuth

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.mapper.dataAuth.DataAPITokenMapper
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.libsbaselibrary.domain.entities.dataAuth.DataAPITokenEntity

/**
 * The client-credentials reply of the data API's access_token call.
 */
data class DataTokenAPIResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("scope") val scope: String,
    @SerializedName("token_type") val tokenType: String
) : BaseAPIResponse() {
    /**
     * Builds a new mapper around this response on each call, so mapping keeps no state between
     * calls.
     */
    override fun mapToEntity(): DataAPITokenEntity = DataAPITokenMapper(this).mapDataToDomainEntity()
}
