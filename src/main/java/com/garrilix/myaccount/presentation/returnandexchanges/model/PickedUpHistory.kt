package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * The carrier's pick-up attempts for a return: how many were made of how many allowed, why the last one failed and
 * whether the carrier cancelled the pick-up.
 */
data class PickedUpHistory(
    @SerializedName("lastAttemptReason")
    val lastAttemptReason: String?,
    @SerializedName("isCancelledByCarrier")
    val isCancelledByCarrier: Boolean?,
    @SerializedName("numOfAttempts")
    val numOfAttempts: String?,
    @SerializedName("maximumNumOfAttempts")
    val maximumNumOfAttempts: String?
)
