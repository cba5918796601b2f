/*
 * Posts consent data through ConsentAPI and returns the mapped body, or the raw response when no
 * body comes back.
 */
package com.garrilix.myaccount.data.repositoryimpl

import com.garrilix.myaccount.data.api.ConsentAPI
import com.garrilix.myaccount.data.model.SendConsentRequestModel
import com.garrilix.myaccount.domain.repository.ConsentRepository

class ConsentAPIRepositoryImpl(private val oneTrustAPI: ConsentAPI) : ConsentRepository {
    /**
     * A null request is passed on unchanged, with no check here.
     */
    override suspend fun postConsentData(sendConsentRequestModel: SendConsentRequestModel?): Any {
        val response = oneTrustAPI.postConsentData(
            sendConsentRequestModel
        )

        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }
}
