/*
 * Exposes quiz, eligibility and terms-and-conditions calls by wrapping each DailyQuizRepository
 * method in BaseUseCase.invoke. Every method here is suspending, and the class holds no state
 * beyond the repository. It adds no logic of its own, so any change to result handling belongs in
 * the repository or in invoke.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationEligibilityRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository.DailyQuizRepository

class DailyQuizUserCase(
    private val dailyQuizRepository: DailyQuizRepository
) : BaseUseCase() {

    // API calls are run through BaseUseCase's invoke wrapper
    suspend fun dailyQuizApi(clientId: String) = invoke {
        dailyQuizRepository.dailyQuizApi(clientId)
    }

    /**
     * Calls DailyQuizRepository's own dailyActivityApi, not the one declared on
     * DailyActivityRepository.
     */
    suspend fun dailyActivityApi(clientId: String) = invoke {
        dailyQuizRepository.dailyActivityApi(clientId)
    }

    suspend fun getGamificationEligibilityApi(
        customerId: String,
        clientId: String,
        locale: String,
        authorization: String,
        requestModel: GamificationEligibilityRequestModel
    ) = invoke {
        // customerId, clientId, locale and authorization are all Strings passed by position, so
        // reordering them would compile but send mismatched values.
        dailyQuizRepository.getGamificationEligibilityApi(customerId, clientId, locale, authorization, requestModel)
    }

    suspend fun funZoneTermConditionApi(clientId: String) = invoke {
        dailyQuizRepository.funZoneTermConditionApi(clientId)
    }

    suspend fun dailyActivityTermConditionApi(clientId: String) = invoke {
        dailyQuizRepository.dailyActivityTermConditionApi(clientId)
    }
}
