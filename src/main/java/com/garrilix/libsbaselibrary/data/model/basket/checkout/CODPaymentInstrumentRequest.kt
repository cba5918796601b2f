/*
 * Gson request body pairing an amount with a payment method id under snake_case JSON keys.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class CODPaymentInstrumentRequest(
    @SerializedName("amount") val amount: Double,
    @SerializedName("payment_method_id") val paymentMethodId: String
)
