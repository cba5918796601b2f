/*
 * Wraps the two consent repository calls, auth token and consent profile, each inside
 * BaseUseCase.invoke, and returns the result as Any.
 */
package com.garrilix.myaccount.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.myaccount.data.model.GetAuthTokenRequest
import com.garrilix.myaccount.domain.repository.OneTrustConsentRepository

class OneTrustAPIUseCase(private val oneTrustConsentRepository: OneTrustConsentRepository)  : BaseUseCase() {
    suspend fun getAuthToken(getAuthTokenRequest: GetAuthTokenRequest) : Any {
        return invoke { oneTrustConsentRepository.getAuthToken(getAuthTokenRequest) }
    }
    /**
     * Identifier and token are non-null here, though the repository accepts nulls.
     */
    suspend fun getConsentProfile(identifier: String, token: String) : Any {
        return invoke { oneTrustConsentRepository.getConsentProfile(identifier, token) }
    }
}
