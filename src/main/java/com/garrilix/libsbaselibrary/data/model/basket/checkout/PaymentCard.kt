/*
 * Describes a full card: type, holder, number, security code and expiry month and year as plain
 * Ints. No range or format check is applied here, and Serializable allows Java serialization of
 * the whole card.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentCard(
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("expiration_month")
    val expirationMonth: Int,
    @SerializedName("expiration_year")
    val expirationYear: Int,
    @SerializedName("holder")
    val holder: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("security_code")
    val securityCode: String
): Serializable
