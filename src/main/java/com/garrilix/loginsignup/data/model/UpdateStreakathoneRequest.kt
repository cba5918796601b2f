/*
 * Gson request body reporting the last game-visit day and its timestamp, optionally for one game.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

data class UpdateStreakathoneRequest(
    @SerializedName("c_lastGameVisitDay") val c_lastGameVisitDay: Int,
    @SerializedName("c_lastGameVisitDayTimeStamp") val c_lastGameVisitDayTimeStamp: String?,
    @SerializedName("c_gameId") val c_gameId: String? = null,
)
