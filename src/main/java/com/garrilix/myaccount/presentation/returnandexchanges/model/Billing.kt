/*
 * Gson-mapped billing block that pairs a matching address id with its payment details.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class Billing(
    @SerializedName("matchingAddressId")
    val matchingAddressId: String,
    @SerializedName("payment")
    val payment: Payment
)
