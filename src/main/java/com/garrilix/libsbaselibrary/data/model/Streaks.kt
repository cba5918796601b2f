/*
 * Describes one streak day: its day number, coupon id and code, a reward label, a success message
 * and a timestamp that can be changed.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

/**
 * rewardLabel and successMessage have no defaults, so code that builds a Streaks must pass both.
 */
data class Streaks(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("dayNumber")
    val dayNumber: Int? = null,
    @SerializedName("couponId")
    val couponId: String? = "",
    @SerializedName("couponCode")
    val couponCode: String? = "",
    @SerializedName("rewardLabel")
    val rewardLabel: RewardLabel,
    @SerializedName("successMessage")
    val successMessage: SuccessMessage,
    @SerializedName("timeStamp")
    var timeStamp: String? = null
)
