/*
 * Carries the body of a spin-wheel success request, and Gson maps each property to a c_-prefixed
 * JSON key.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName

/**
 * rewardId may be null, and deviceId and signedDeviceId default to null, so callers can leave them
 * out.
 */
data class SpinWheelSuccessRequestModel(
    @SerializedName("c_action")
    val action: String,
    @SerializedName("c_gameName")
    val gameName: String,
    @SerializedName("c_rewardId")
    val rewardId: String?,
    @SerializedName("c_deviceId")
    val deviceId: String? = null,
    @SerializedName("c_signedDeviceId")
    val signedDeviceId: String? = null
)
