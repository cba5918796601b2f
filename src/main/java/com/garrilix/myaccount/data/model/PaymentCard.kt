/*
 * Holds one saved payment card read from JSON by Gson, with each property bound to a snake_case
 * key through its SerializedName annotation.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable, so a card can be put into a Bundle or Intent extra; cardType is
 * the only nullable property.
 */
data class PaymentCard(
    @SerializedName("card_type")
    val cardType: String?,
    @SerializedName("credit_card_expired")
    val creditCardExpired: Boolean,
    @SerializedName("credit_card_token")
    val creditCardToken: String,
    @SerializedName("expiration_month")
    val expirationMonth: Int,
    @SerializedName("expiration_year")
    val expirationYear: Int,
    @SerializedName("holder")
    val holder: String,
    @SerializedName("masked_number")
    val maskedNumber: String,
    @SerializedName("number_last_digits")
    val numberLastDigits: String,
    @SerializedName("_type")
    val type: String
) : Serializable
