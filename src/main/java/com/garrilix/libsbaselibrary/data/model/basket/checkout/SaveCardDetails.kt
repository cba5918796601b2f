/*
 * Card data sent when saving a card. Unlike PaymentCardX, it carries the full "number" and has no
 * masked, issue or valid-from fields.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class SaveCardDetails(
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("expiration_month")
    val expirationMonth: Int,
    @SerializedName("expiration_year")
    val expirationYear: Int,
    @SerializedName("holder")
    val holder: String,
    @SerializedName("number")
    val number: String
)
