/*
 * Gson-mapped request body that pairs an amount and payment method with a stored customer payment
 * instrument, referenced by its id, plus its card.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreditCardPaymentInstrumentIdRequest(
    @SerializedName("customer_payment_instrument_id")
    val customerPaymentInstrumentId: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("payment_card")
    val paymentCard: PaymentCardInstrument,
    @SerializedName("payment_method_id")
    val paymentMethodId: String
): Serializable
