/*
 * Maps one Gson-parsed reason entry: a value, its label, and two flags.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Value and label are mutable vars, while both flags stay read-only.
 */
data class ReturnExchangeReasons(
    @SerializedName("value")
    var value: String,
    @SerializedName("label")
    var label: String,
    @SerializedName("exchange")
    val exchange: Boolean,
    @SerializedName("autoApproved")
    val autoApproved: Boolean
): Serializable
