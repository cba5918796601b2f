/*
 * Holds the parsed streak campaign config: total days, start and end dates, the per-day streak
 * list, display messages and a game id. It is its own entity when mapped.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class StreakathonConfigResponse(
    @SerializedName("totalDays")
    val totalDays: Int? = null,
    @SerializedName("startDate")
    val startDate: String? = "",
    @SerializedName("endDate")
    val endDate: String? = "",
    @SerializedName("streaks")
    val streaks: ArrayList<Streaks>? = ArrayList(),
    @SerializedName("c_timestamp")
    var c_timestamp: String? = null,
    @SerializedName("c_test_timestamp_android")
    var c_test_timestamp_android: String? = null,
    @SerializedName("display_messages")
    val displayMessage: DisplayMessage? = null,
    @SerializedName("c_gameId")
    val c_gameId: String? = null
) : BaseAPIResponse() {
    /**
     * Only c_timestamp has a setter here. c_test_timestamp_android is also var but is changed only
     * by direct assignment.
     */
    fun setTimeStamp(timeStamp: String) {
        c_timestamp = timeStamp
    }

    /**
     * Returns this same instance rather than building a separate entity.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
