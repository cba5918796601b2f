package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A payment-method fee of the order totals, with its display text.
 */
data class ServiceFee(
    @SerializedName("paymentMethodName")
    val paymentMethodName: String?,
    @SerializedName("formatted")
    val formatted: String?
) : Serializable
