/*
 * Carries the refund method string read from JSON, null when the key is missing.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class ReturnOrder(
    @SerializedName("refundMethod")
    val refundMethod: String? = null
)
