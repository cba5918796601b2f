/*
 * Exposes daily-activity operations by delegating each one to the injected
 * DailyActivityRepository. The two suspending API methods run inside BaseUseCase.invoke, so their
 * result type is whatever invoke returns. getDays and getCurrentDay call the repository directly,
 * without that wrapper. getRemainingDays and isActivityCompleted are not exposed here.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase

import com.garrilix.libsbaselibrary.data.model.Day
import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyActivityResponse
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.PlayDailyActivityRequest
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository.DailyActivityRepository

class DailyActivityUseCase(
    private val dailyActivityRepository: DailyActivityRepository
) : BaseUseCase() {
    // API calls are run through BaseUseCase's invoke wrapper
    suspend fun dailyActivityApi(clientId: String) = invoke {
        dailyActivityRepository.dailyActivityApi(clientId)
    }

    fun getDays(dailyActivityResponse: DailyActivityResponse?): ArrayList<Day> =
        dailyActivityRepository.getDays(dailyActivityResponse)

    fun getCurrentDay(): String? {
        return dailyActivityRepository.getCurrentDay()
    }


    suspend fun playDailyActivityApi(
        customerId: String,
        clientId: String,
        locale: String,
        authorization: String,
        requestModel: PlayDailyActivityRequest
    ) = invoke {
        // The four String arguments are forwarded positionally in the repository's declared order,
        // so swapping two of them would still compile but would send the wrong values.
        dailyActivityRepository.playDailyActivityApi(customerId,clientId ,locale,authorization,requestModel)
    }


}
