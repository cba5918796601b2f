/*
 * Wraps each FunZoneAPI call for the daily quiz, daily activity, eligibility and terms screens.
 * Each method passes its arguments through unchanged, awaits the response, and returns its body,
 * or the response object itself when the body is null. Because the return type is Any, callers
 * must check at runtime which of the two they got.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.repositoryimpl

import com.garrilix.libsbaselibrary.presentation.gamefication.data.api.FunZoneAPI
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationEligibilityRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository.DailyQuizRepository

class DailyQuizRepositoryImpl(private val dailyQuizAPI: FunZoneAPI) : DailyQuizRepository {
    override suspend fun dailyQuizApi(clientId: String): Any {
        val response = this.dailyQuizAPI.dailyQuizApi(clientId)
        // Returning the response rather than null keeps its status details for the caller, and
        // every method below does the same.
        return response.body() ?: response

    }

    override suspend fun dailyActivityApi(clientId: String): Any {
        val response = this.dailyQuizAPI.dailyActivityApi(clientId)
        return response.body() ?: response
    }

    override suspend fun getGamificationEligibilityApi(
        customerId: String,
        clientId: String,
        locale: String,
        authorization: String,
        requestModel: GamificationEligibilityRequestModel
    ): Any {
        // The arguments keep the declared order, and this class adds no header or locale of its
        // own.
        val response = this.dailyQuizAPI.getGamificationEligibilityApi(customerId, clientId, locale, authorization, requestModel)
        return response.body() ?: response
    }

    override suspend fun funZoneTermConditionApi(clientId: String): Any {
        val response = this.dailyQuizAPI.funZoneTermConditionApi(clientId)
        return response.body() ?: response
    }

    override suspend fun dailyActivityTermConditionApi(clientId: String): Any {
        val response = this.dailyQuizAPI.dailyActivityTermConditionApi(clientId)
        return response.body() ?: response
    }


}
