package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * The reason given for returning an item: its label as shown and its code ("others" when the customer wrote one).
 */
data class ReturnReason(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?
)
