/*
 * Models a JSON response body in which Gson's @SerializedName keys, such as creation_date, _type
 * and _v, fill the matching Kotlin properties, and the object acts as its own mapped entity.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.libsbaselibrary.data.model.basket.PaymentBankAccount

data class SaveCardResponse(
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("last_modified")
    val lastModified: String,
    @SerializedName("payment_bank_account")
    val paymentBankAccount: PaymentBankAccount,
    @SerializedName("payment_card")
    val paymentCard: PaymentCardX,
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {

    /**
     * Returns this same instance instead of building a separate domain object, so callers get the
     * response typed as Any and must cast it back.
     */
    override fun mapToEntity(): Any = this
}
