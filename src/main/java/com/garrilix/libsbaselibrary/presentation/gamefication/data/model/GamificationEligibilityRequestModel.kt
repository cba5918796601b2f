/*
 * Holds a gamification eligibility request whose fields Gson maps to "c_"-prefixed keys;
 * Serializable lets it be passed whole.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only action, gameName and deviceId must be given; rewardId defaults to an empty string and
 * isSuccess to null.
 */
data class GamificationEligibilityRequestModel(
    @SerializedName("c_action") val action: String,
    @SerializedName("c_gameName") val gameName: String,
    @SerializedName("c_deviceId") val deviceId: String?,
    @SerializedName("c_rewardId") val rewardId: String = "",
    @SerializedName("c_isSuccess") val isSuccess: Boolean? = null
): Serializable
