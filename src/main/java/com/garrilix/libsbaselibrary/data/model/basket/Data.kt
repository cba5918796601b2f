/*
 * One saved payment instrument as it appears in the response list, carrying card and bank-account
 * details, identifiers and creation and modification timestamps, and marked Serializable for Java
 * serialization.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only isValid and cardErrorMessage are mutable and nullable with null defaults, so they can be
 * set or cleared after construction, while every other field stays fixed.
 */
data class Data(
        @SerializedName("c_is_valid")
    var isValid: Boolean? = null,
        @SerializedName("c_defaultPaymentInstrument")
        val cDefaultPaymentInstrument: Boolean,
        @SerializedName("creation_date")
        val creationDate: String,
        @SerializedName("last_modified")
        val lastModified: String,
        @SerializedName("payment_bank_account")
        val paymentBankAccount: PaymentBankAccount,
        @SerializedName("payment_card")
        val paymentCard: PaymentCard,
        @SerializedName("payment_instrument_id")
        val paymentInstrumentId: String,
        @SerializedName("payment_method_id")
        val paymentMethodId: String,
        @SerializedName("c_oglobaCardNumber")
        val oglobaCardNumber: String,
        @SerializedName("_type")
        val type: String,
        @SerializedName("c_card_error_message")
        var cardErrorMessage: CardErrorMessage? = null) : Serializable
