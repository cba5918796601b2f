/*
 * Declares the contract for quiz-side data: every method is a suspending call that returns Any, so
 * callers must check the runtime type of each result.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationEligibilityRequestModel

interface DailyQuizRepository {
    suspend fun dailyQuizApi(clientId: String): Any
    /**
     * This has the same name and signature as DailyActivityRepository.dailyActivityApi, but it is
     * a separate contract.
     */
    suspend fun dailyActivityApi(clientId: String): Any
    suspend fun dailyActivityTermConditionApi(clientId: String): Any
    suspend fun funZoneTermConditionApi(clientId: String): Any
    suspend fun getGamificationEligibilityApi(
        customerId: String,
        clientId: String,
        locale: String,
        authorization: String,
        requestModel: GamificationEligibilityRequestModel
    ): Any
}
