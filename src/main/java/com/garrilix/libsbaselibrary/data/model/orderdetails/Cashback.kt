/*
 * Gson model of an order's cashback, holding both raw and formatted amounts plus message texts.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Cashback(
    @SerializedName("formatted")
    val formatted: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("value")
    val value: Double? = 0.0,
    @SerializedName("cashBackTooltipMessage")
    var cashBackTooltipMessage: String? = ""
): Serializable
