/*
 * Holds one payment card as Gson maps it from snake_case JSON keys, and is Java Serializable.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentCard (
    @SerializedName("card_type") val cardType : String,
    @SerializedName("credit_card_expired") val creditCardExpired : Boolean,
    @SerializedName("expiration_month") val expirationMonth : Int,
    @SerializedName("expiration_year") val expirationYear : Int,
    @SerializedName("holder") val holder : String,
    @SerializedName("masked_number") val maskedNumber : String,
    @SerializedName("number_last_digits") val numberLastDigits : String,
    @SerializedName("_type") val type : String
): Serializable {

    /**
     * Returns the expired flag exactly as received; expirationMonth and expirationYear are not
     * compared with the current date here.
     */
    fun isThisCardExpired(): Boolean {
        return creditCardExpired
    }
}
