/*
 * Request body whose only field Gson serializes under the key c_action.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class RedeemPointsRequest(
    @SerializedName("c_action")
    val c_action: String,
)
