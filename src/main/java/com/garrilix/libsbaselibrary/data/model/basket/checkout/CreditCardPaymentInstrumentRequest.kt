/*
 * Gson-mapped request body that pairs an amount and payment method with full card details, where
 * the id-based request references a stored instrument instead.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreditCardPaymentInstrumentRequest(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("c_strValue")
    val cStrValue: String,
    @SerializedName("payment_card")
    val paymentCard: PaymentCard,
    @SerializedName("payment_method_id")
    val paymentMethodId: String
): Serializable
