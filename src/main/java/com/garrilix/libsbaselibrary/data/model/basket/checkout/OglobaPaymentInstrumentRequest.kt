/*
 * Carries an amount, card number, PIN and payment method id under the snake_case and c_ keys
 * shown. The amount is a Double, so fractional values pass through unchanged.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class OglobaPaymentInstrumentRequest(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("c_oglobaCardNumber")
    val cOglobaCardNumber: String,
    @SerializedName("c_oglobaPin")
    val cOglobaPin: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String
)
