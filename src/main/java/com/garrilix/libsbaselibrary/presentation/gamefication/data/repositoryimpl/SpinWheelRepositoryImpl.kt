/*
 * Forwards spin wheel requests to SpinWheelAPI and returns each response body, or the whole
 * response when the body is null. The result is typed as Any, so callers must check which one they
 * received.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.repositoryimpl

import com.garrilix.libsbaselibrary.presentation.gamefication.data.api.SpinWheelAPI
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository.SpinWheelRepository

class SpinWheelRepositoryImpl(
    private val spinWheelAPI: SpinWheelAPI
) : SpinWheelRepository {

    override suspend fun spinWheelApi(
        clientId: String,
        locale: String
    ): Any {
        val response = spinWheelAPI.spinWheelApi(clientId, locale)
        return response.body() ?: response
    }

    override suspend fun spinWheelSuccessApi(
        customerId: String,
        authorization: String,
        requestModel: SpinWheelSuccessRequestModel,
        locale: String
    ): Any {
        // Locale comes last here, after the request model, unlike getGamificationEligibilityApi,
        // where it comes before authorization.
        val response = spinWheelAPI.spinWheelSuccessApi(customerId, authorization, requestModel, locale)
        return response.body() ?: response
    }


}
