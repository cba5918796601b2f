/*
 * Describes the payment instrument chosen for a return, as mapped from JSON by Gson.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * Only type and lastFour may be null; amount holds the raw number beside its formatted text.
 */
data class SelectedPaymentInstrument(
    @SerializedName("amount") val amount: Double,
    @SerializedName("appliedPaymentMethodAmountFormatted") val appliedPaymentMethodAmountFormatted: String,
    @SerializedName("paymentMethod") val paymentMethod: String,
    @SerializedName("serviceFee") val serviceFee: String,
    @SerializedName("type") val type: String?,
    @SerializedName("lastFour") val lastFour: String?
)
