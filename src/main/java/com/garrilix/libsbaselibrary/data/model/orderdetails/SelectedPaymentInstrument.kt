/*
 * Holds one payment instrument applied to an order. Gson fills it from JSON using the
 * SerializedName keys, and it implements Serializable so it can be passed between components as a
 * Java-serialized object.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The amount exists in two forms: amount as a Double and appliedPaymentMethodAmountFormatted as
 * ready-made text. The six card-detail fields at the end are nullable, so callers must handle null
 * when JSON lacks them.
 */
data class SelectedPaymentInstrument(
    @SerializedName("amount")
    val amount: Double,

    @SerializedName("appliedPaymentMethodAmountFormatted")
    val appliedPaymentMethodAmountFormatted: String,

    @SerializedName("paymentMethod")
    val paymentMethod: String,

    @SerializedName("serviceFee")
    val serviceFee: String,

    @SerializedName("type")
    val type: String?,

    @SerializedName("lastFour")
    val lastFour: String?,

    @SerializedName("owner")
    val owner: String?,

    @SerializedName("expirationYear")
    val expirationYear: Int?,

    @SerializedName("maskedCreditCardNumber")
    val maskedCreditCardNumber: String?,

    @SerializedName("expirationMonth")
    val expirationMonth: Int?
) : Serializable
