package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * What the return details say about the refund: one message per refund method and a general note.
 */
data class RefundInfo(
    @SerializedName("refundMethodMsgList")
    val refundMethodMsgList: List<String>?,
    @SerializedName("refundInfoMsg")
    val refundInfoMsg: String?
)
