/*
 * Carries a daily game activity request; Gson maps each nullable property to its JSON key, and
 * callers may leave out deviceId.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName

data class PlayDailyActivityRequest(
    @SerializedName("c_action") val action: String?,
    @SerializedName("c_gameName") val gameName: String?,
    @SerializedName("c_rewardId") val rewardId: String?,
    @SerializedName("c_deviceId") val deviceId: String? = null

)
