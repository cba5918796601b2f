/*
 * Wraps OneTrustAPI: getAuthToken sends a grant type, secret and client id, and getConsentProfile
 * sends a token and an identifier. Each returns the mapped body, or the raw response when the body
 * is null.
 */
package com.garrilix.myaccount.data.repositoryimpl

import com.garrilix.myaccount.data.api.OneTrustAPI
import com.garrilix.myaccount.data.model.GetAuthTokenRequest
import com.garrilix.myaccount.domain.repository.OneTrustConsentRepository

class OneTrustAPIRepositoryImpl(private val oneTrustAPI: OneTrustAPI) : OneTrustConsentRepository {
    override suspend fun getAuthToken(getAuthTokenRequest: GetAuthTokenRequest?): Any {
        // The request must be non-null, because a null one throws before any network call.
        val response = oneTrustAPI.getAuthToken(
            getAuthTokenRequest!!.grant_type,
            getAuthTokenRequest.client_secret,
            getAuthTokenRequest.client_id
        )

        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }

    override suspend fun getConsentProfile(identifier: String?, token: String?): Any {
        val response = oneTrustAPI.getConsentProfile(token, identifier)

        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }
}
