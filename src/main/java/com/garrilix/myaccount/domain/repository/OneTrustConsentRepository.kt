/*
 * Declares suspending calls that obtain an auth token and fetch a consent profile by identifier
 * and token.
 */
package com.garrilix.myaccount.domain.repository

import com.garrilix.myaccount.data.model.GetAuthTokenRequest

interface OneTrustConsentRepository {
    suspend fun getAuthToken(categoryPreferenceRequest: GetAuthTokenRequest?) : Any
    suspend fun getConsentProfile(identifier: String?, token: String?) : Any
}
