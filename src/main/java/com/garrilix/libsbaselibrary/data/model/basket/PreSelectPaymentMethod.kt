/*
 * Both ids default to empty strings, yet stay nullable, so readers must handle null as well as
 * empty.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PreSelectPaymentMethod(
    @SerializedName("payment_method") val payment_method: String?="",
    @SerializedName("payment_instrument_id") val payment_instrument_id: String?="",
):Serializable
