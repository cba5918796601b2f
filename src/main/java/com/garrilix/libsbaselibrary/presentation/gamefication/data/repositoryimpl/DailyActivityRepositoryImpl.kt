/*
 * Fetches daily-activity and eligibility data through FunZoneAPI and returns either the parsed
 * body or the raw response. getDays decodes the activity list from the c_value JSON. It then
 * builds one Day per activity, using stored preferences read through a new Day().spDataManager.
 * Completion comes from the stored eligibility history, and "today" comes from the stored
 * timestamp. Both stored responses must already be saved; otherwise days stay pending and no day
 * matches today.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.repositoryimpl

import android.util.Log

import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.model.Day
import com.garrilix.libsbaselibrary.presentation.gamefication.data.api.FunZoneAPI
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.ActivityHistory
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.CValue
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyActivityResponse
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.PlayDailyActivityRequest
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository.DailyActivityRepository
import com.garrilix.libsbaselibrary.toDate

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class DailyActivityRepositoryImpl(private val dailyActivityAPI: FunZoneAPI) : DailyActivityRepository {
    override suspend fun dailyActivityApi(
        clientId: String
    ):Any{
            val response = dailyActivityAPI.dailyActivityApi(clientId)
            // When the body is null, the Response object itself is returned, so callers must check
            // which type they got.
            val responseData = response.body() as DailyActivityResponse?
            return responseData ?: response
    }

    override suspend fun playDailyActivityApi(
        customerId: String,
        clientId: String,
        locale: String,
        authorization: String,
        requestModel: PlayDailyActivityRequest
    ):Any {
        // Posts the request to the eligibility endpoint and returns the body, or the Response when
        // the body is null.
        var response = dailyActivityAPI.getGamificationEligibilityApi(customerId, clientId, locale, authorization, requestModel)
        var responseData = response.body()
        return responseData ?: response
    }

    override fun getDays(dailyActivityResponse: DailyActivityResponse?): ArrayList<Day> {
        var response = dailyActivityResponse
        val days: ArrayList<Day> = arrayListOf()
        val gson = Gson()
        // c_value holds a JSON string. A null response or a null c_value gives an empty list.
        val cValue = if (response?.c_value != null)
            gson.fromJson(response.c_value, CValue::class.java)
        else null
        if (cValue != null) {
            cValue.dailyActivityInfo?.startDate
            cValue.dailyActivityInfo?.endDate
            // The count comes from CValue, but each activity date is read by the same index from
            // the stored key-value response.
            val activitiesCount = cValue.activityList?.size ?: 0
            val dailyActivityKeyValResponse = Day().spDataManager.dailyActivityKeyValResponse

            dailyActivityKeyValResponse?.cTimestamp

            val currentDay = getCurrentDay()
            repeat(activitiesCount){
                var state = DayState.PENDING
                val activityDate = dailyActivityKeyValResponse?.activities?.activityList?.get(it)?.activityDate
                // A completed date that is also today becomes TODAY_COMPLETED. Any other completed
                // date stays COMPLETED.
                state = if (isActivityCompleted(activityDate)) DayState.COMPLETED else DayState.PENDING
                if (currentDay == activityDate){
                    state = if (isActivityCompleted(activityDate)) DayState.TODAY_COMPLETED else DayState.TODAY_PENDING
                }
                // Days are numbered from 1, so index 0 gives "1".
                days.add(Day((it + 1).toString(), state))
            }

        }
        return days
    }

    /**
     * Returns true at the first history entry whose formatted date equals activityDate. No stored
     * history, or no match, gives false.
     */
    override fun isActivityCompleted(activityDate: String?) : Boolean{
        val eligibilityResponse = Day().spDataManager.eligibilityResponse
        val gson = Gson()

        val cActivity = eligibilityResponse?.cActivityHistory
        val history = if (cActivity != null) gson.fromJson(cActivity, ActivityHistory::class.java)
        else null
        history?.historyList?.forEach {
            if (it.getFormattedActivityDate() == activityDate)
                return true
        }
        return false
    }

    override fun getCurrentDay() : String?{
        val day = Day()
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en_US"))
        val timestamp = day.spDataManager.dailyActivityKeyValResponse?.cTimestamp
        // The timestamp is parsed as a Long and formatted as dd-MM-yyyy. A missing or non-numeric
        // timestamp gives null.
        val currentDay = timestamp?.toLongOrNull()?.toDate(sdf)
        Log.d("","current date $currentDay")
        return currentDay

    }


    override fun getRemainingDays(startDate: String?, endDate: String?) : Long {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en_US"))
        val sDate = startDate?.toDate(sdf)
        val eDate = endDate?.toDate(sdf)
        val diff = (eDate?.time ?: 0) - (sDate?.time ?: 0)
        // The count is inclusive: dates four days apart give 5. A null date counts as 0 ms, and a
        // partial day is dropped by the conversion.
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1
    }

}
