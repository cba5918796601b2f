/*
 * Describes the outcome of a payment attempt as parsed by Gson: status flags, a message, order and
 * basket identifiers, and optional transaction details. It implements Serializable, and every
 * field is a String or Boolean, so the whole object can be passed whole, for example as an Intent
 * extra.
 */
package com.garrilix.libsbaselibrary.domain.entities.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PayfortResponse(

    @SerializedName("action")
    val action: String,

    @SerializedName("error")
    val error: Boolean,

    @SerializedName("locale")
    val locale: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("paymentAmountMismatch")
    val paymentAmountMismatch: Boolean,

    @SerializedName("queryString")
    val queryString: String,

    @SerializedName("orderID")
    val orderId: String,

    @SerializedName("orderToken")
    val orderToken: String,

    @SerializedName("basketUUID")
    val basketId: String,

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("customerCancelled")
    val customerCancelled: Boolean,

    @SerializedName("knetRefNumber")
    val knetRefNumber: String? = null,

    @SerializedName("thirdPartyTransactionNumber")
    val thirdPartyTransactionNumber: String? = null,

    @SerializedName("paymentAmount")
    val paymentAmount: String? = null,

    @SerializedName("transactionDate")
    val transactionDate: String? = null

    ) : Serializable {
}
