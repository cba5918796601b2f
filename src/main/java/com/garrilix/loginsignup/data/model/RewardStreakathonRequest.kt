/*
 * Gson request body for a streakathon reward action, naming the reward and the last game-visit day
 * with its timestamp.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

data class RewardStreakathonRequest(
    @SerializedName("c_action") val c_action: String,
    @SerializedName("c_rewardId") val c_rewardId: String,
    @SerializedName("c_lastGameVisitDay") val c_lastGameVisitDay: Int,
    @SerializedName("c_lastGameVisitDayTimeStamp") val c_lastGameVisitDayTimeStamp: String?,
    @SerializedName("c_gameId") val c_gameId: String? = null,
)
