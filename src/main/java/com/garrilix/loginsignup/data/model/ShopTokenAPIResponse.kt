/*
 * Gson response for a shop token request that maps to ShopAPITokenEntity by pairing its parsed
 * fields with an auth token supplied separately. Callers should go through
 * mapToShopAPITokenEntity, which sets the token before mapping.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.loginsignup.data.mappers.APITokenMapper
import com.garrilix.loginsignup.domain.entities.ShopAPITokenEntity

data class ShopTokenAPIResponse(
    @SerializedName("auth_type") val authType: String,
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("preferred_locale") val preferredLocale: String,
    @SerializedName("_type") val type: String,
    @SerializedName("_v") val v: String
) : BaseAPIResponse() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so calling
     * mapToEntity directly on a fresh instance fails.
     */
    lateinit var authToken: String
    override fun mapToEntity(): ShopAPITokenEntity = APITokenMapper(this, authToken).mapDataToDomainEntity()
    fun mapToShopAPITokenEntity(authenticationToken: String) = with(this) {
        authToken = authenticationToken
        mapToEntity()
    }
}
