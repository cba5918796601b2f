/*
 * Gson-mapped record of one stored payment instrument, filled from the JSON keys in its
 * annotations. It is Serializable, so PaymentBankAccount, PaymentCard and CardErrorMessage must be
 * serializable too.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.basket.CardErrorMessage
import com.garrilix.libsbaselibrary.data.model.basket.PaymentBankAccount
import java.io.Serializable

/**
 * Only isValid and cardErrorMessage are mutable, with null defaults, so they can be set after
 * parsing; Gson does not enforce Kotlin non-null types.
 */
data class Data(
    @SerializedName("c_oglobaCardNumber")
    val cOglobaCardNumber: String?,
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("last_modified")
    val lastModified: String,
    @SerializedName("payment_bank_account")
    val paymentBankAccount: PaymentBankAccount?,
    @SerializedName("payment_card")
    val paymentCard: PaymentCard,
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("c_defaultPaymentInstrument")
    val isDefault: Boolean,
    @SerializedName("c_barcodeUrl")
    val c_barcodeUrl: String?,
    @SerializedName("c_pinCode")
    val c_pinCode: String?,

    @SerializedName("c_is_valid")
    var isValid: Boolean? = null,
    @SerializedName("c_card_error_message")
    var cardErrorMessage: CardErrorMessage?= null

) : Serializable
