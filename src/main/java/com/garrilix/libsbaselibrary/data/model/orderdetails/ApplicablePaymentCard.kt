/*
 * Pairs a card type with a name, read by Gson from matching JSON keys, and is Serializable.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApplicablePaymentCard(
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("name")
    val name: String
): Serializable
