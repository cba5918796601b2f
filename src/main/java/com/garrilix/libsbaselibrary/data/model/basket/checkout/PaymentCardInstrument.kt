/*
 * Wraps only a card security code under the key security_code, and like PaymentCard it is
 * Serializable.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentCardInstrument(
    @SerializedName("security_code")
    val securityCode: String
): Serializable
