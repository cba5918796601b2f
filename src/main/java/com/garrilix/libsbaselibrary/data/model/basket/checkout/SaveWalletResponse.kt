/*
 * Models a JSON response body that Gson fills by @SerializedName keys; unlike SaveCardResponse it
 * also carries c_oglobaCardNumber and payment_method_id, and nests PaymentBankAccountX and
 * PaymentCardXX.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class SaveWalletResponse(
    @SerializedName("c_oglobaCardNumber")
    val cOglobaCardNumber: String,
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("last_modified")
    val lastModified: String,
    @SerializedName("payment_bank_account")
    val paymentBankAccount: PaymentBankAccountX,
    @SerializedName("payment_card")
    val paymentCard: PaymentCardXX,
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {

    /**
     * Returns this same instance as the entity, so any caller of mapToEntity receives a
     * SaveWalletResponse typed as Any and must cast it.
     */
    override fun mapToEntity(): Any = this
}
