/*
 * Holds one payment instrument as Gson maps it from JSON; paymentCard is nullable, so an
 * instrument may carry no card details.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentInstrument(
    @SerializedName("amount") val amount: Double,
    @SerializedName("payment_card") val paymentCard: PaymentCard?,
    @SerializedName("payment_instrument_id") val paymentInstrumentId: String,
    @SerializedName("payment_method_id") val paymentMethodId: String,
    @SerializedName("_type") val type: String
):Serializable
