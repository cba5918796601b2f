/*
 * Describes one reward entry as Gson reads it: a weightage, a colour code, a localized label,
 * coupon details, cashback points kept as a string, and a success message.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName

data class RewardsList(
    @SerializedName("id") var id: String,
    @SerializedName("weightage") var weightage: Int,
    @SerializedName("color_code") var color_code: String,
    @SerializedName("rewardLabel") var rewardLabel: RewardLabel,
    @SerializedName("couponId") var couponId: String,
    @SerializedName("couponCode") var couponCode: String,
    @SerializedName("cashBackPoints") var cashBackPoints: String,
    @SerializedName("successMessage") var successMessage: SuccessMessage
)
