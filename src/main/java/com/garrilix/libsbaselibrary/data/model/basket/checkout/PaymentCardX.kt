/*
 * Holds a saved payment card as read from checkout JSON. Gson maps each snake_case key onto a
 * Kotlin property through its SerializedName.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

/**
 * Dates arrive as separate integer month and year fields. The card number is held only in masked
 * and last-digit forms.
 */
data class PaymentCardX(
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("credit_card_expired")
    val creditCardExpired: Boolean,
    @SerializedName("expiration_month")
    val expirationMonth: Int,
    @SerializedName("expiration_year")
    val expirationYear: Int,
    @SerializedName("holder")
    val holder: String,
    @SerializedName("issue_number")
    val issueNumber: String,
    @SerializedName("masked_number")
    val maskedNumber: String,
    @SerializedName("number_last_digits")
    val numberLastDigits: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("valid_from_month")
    val validFromMonth: Int,
    @SerializedName("valid_from_year")
    val validFromYear: Int
)
