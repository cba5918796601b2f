/*
 * Gson model of an order's billing block, pairing the billing address with payment details and a
 * matching address id.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Billing(
    @SerializedName("billingAddress")
    val billingAddress: BillingAddress,
    @SerializedName("matchingAddressId")
    val matchingAddressId: String,
    @SerializedName("payment")
    val payment: Payment
): Serializable
