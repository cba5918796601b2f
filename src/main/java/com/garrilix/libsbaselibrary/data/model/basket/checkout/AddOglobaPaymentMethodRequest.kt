/*
 * Packs an Ogloba card number and PIN with a PaymentCardOgloba and a payment method id into one
 * request body for Gson.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-nullable, so a Kotlin caller must supply each value.
 */
data class AddOglobaPaymentMethodRequest(
        @SerializedName("c_oglobaCardNumber")
        val cOglobaCardNumber: String,
        @SerializedName("payment_card")
        val paymentCard: PaymentCardOgloba,
        @SerializedName("payment_method_id")
        val paymentMethodId: String,
        @SerializedName("c_oglobaPin")
        val cOglobaPin: String
)
