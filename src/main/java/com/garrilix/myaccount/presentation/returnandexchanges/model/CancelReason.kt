package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * One reason a return can be cancelled for, from the return details' "cancelReasons": the code sent back as the
 * cancel request's reasonCode and its label in each language.
 */
data class CancelReason(
    @SerializedName("value")
    val value: String,
    @SerializedName("label")
    val label: Label
)
