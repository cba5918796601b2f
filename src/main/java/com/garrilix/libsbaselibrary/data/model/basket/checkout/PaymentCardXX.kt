/*
 * A reduced card form carrying just the expiry flag and the "_type" value, bound by Gson.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class PaymentCardXX(
    @SerializedName("credit_card_expired")
    val creditCardExpired: Boolean,
    @SerializedName("_type")
    val type: String
)
