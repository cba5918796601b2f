/*
 * Holds in-store reward and balance values with their label texts, all strings that default to
 * empty; as a BaseAPIResponse, it serves as its own mapped entity.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

data class InStoreRewardInfo(
        @SerializedName("instoreRewardText")
        val instoreRewardText: String? = "",
        @SerializedName("instoreBalanceText")
        val instoreBalanceText: String? = "",
        @SerializedName("instoreReward")
        val instoreReward: String? = "",
        @SerializedName("instoreBalance")
        val instoreBalance: String? = ""
) : BaseAPIResponse(), Serializable {

    /**
     * Returns this same instance, so no conversion or copy is made.
     */
    override fun mapToEntity(): Any = this
}
