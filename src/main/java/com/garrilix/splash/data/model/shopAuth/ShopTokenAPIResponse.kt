/*
 * Gson fills this response from a token call's JSON. Building a ShopAPITokenEntity also needs an
 * auth token that the body does not carry, so the caller supplies it before mapping.
 */
package com.garrilix.splash.data.model.shopAuth

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.splash.data.mappers.shopAuth.APITokenMapper
import com.garrilix.splash.domain.entities.shopAuth.ShopAPITokenEntity

data class ShopTokenAPIResponse(
    @SerializedName("auth_type")
    val authType: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("preferred_locale")
    val preferredLocale: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String,
    @SerializedName("visit_id")
    val visitId: String
) : BaseAPIResponse() {
    /**
     * Passes this response, the stored auth token and the visit id to APITokenMapper, which builds
     * the domain entity.
     */
    override fun mapToEntity(): ShopAPITokenEntity {
        return APITokenMapper(
            this,
            authToken,
            visitId
        ).mapDataToDomainEntity();
    }

    /**
     * Stays uninitialized until mapToShopAPITokenEntity sets it, so calling mapToEntity first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var authToken: String;
    /**
     * Stores the given token before mapping, so call this instead of mapToEntity directly.
     */
    fun mapToShopAPITokenEntity(authenticationToken: String): ShopAPITokenEntity {
        authToken = authenticationToken
        return mapToEntity();
    }

}
