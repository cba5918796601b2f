/*
 * Holds point balance, value and reward data read from JSON. Every field except the toggle flag is
 * kept as a nullable string.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

/**
 * Only isToggle has a default, so a Kotlin call must pass every other argument explicitly.
 */
data class CPointsInfo(
    @SerializedName("pointBalance")
    val pointBalance: String?,
    @SerializedName("pointBalanceText")
    val pointBalanceText: String?,
    @SerializedName("pointValue")
    val pointValue: String?,
    @SerializedName("pointReward")
    val pointReward: String?,
    @SerializedName("pointRewardText")
    val pointRewardText: String?,
    @SerializedName("isToggle")
    val isToggle: Boolean? = false
) : BaseAPIResponse(), Serializable {
    /**
     * Hands back the instance unchanged as its entity.
     */
    override fun mapToEntity(): Any = this
}
