/*
 * Pairs a credit card token with a _type value, which is the same JSON key that LoginEntity reads
 * into type.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class PaymentCardOgloba(
    @SerializedName("credit_card_token")
    val creditCardToken: String,
    @SerializedName("_type")
    val type: String
)
