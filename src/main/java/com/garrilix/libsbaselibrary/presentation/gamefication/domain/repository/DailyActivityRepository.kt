/*
 * Declares the contract for daily-activity data: two suspending network calls that return an
 * untyped Any, plus synchronous helpers that build a day list and work with date strings.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository

import com.garrilix.libsbaselibrary.data.model.Day
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyActivityResponse
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.PlayDailyActivityRequest

interface DailyActivityRepository {
    suspend fun dailyActivityApi(clientId: String): Any

    fun getDays(dailyActivityResponse: DailyActivityResponse?): ArrayList<Day>

    fun getCurrentDay(): String?

    suspend fun playDailyActivityApi(
        customerId: String,
        clientId: String,
        locale: String,
        authorization: String,
        requestModel: PlayDailyActivityRequest
    ): Any

    /**
     * Both dates are nullable, so implementations must accept null input and still return a
     * non-null Long.
     */
    fun getRemainingDays(startDate: String?, endDate: String?): Long
    fun isActivityCompleted(activityDate: String?): Boolean
}
