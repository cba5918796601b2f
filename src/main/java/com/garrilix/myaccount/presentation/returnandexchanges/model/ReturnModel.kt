/*
 * Groups the order, return data and return order objects that Gson reads from one JSON object.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null with no defaults, yet Gson can still leave them null when a JSON key is
 * absent.
 */
data class ReturnModel(
    @SerializedName("order")
    val order: Order,
    @SerializedName("returnData")
    val returnData: ReturnData,
    @SerializedName("returnOrder")
    val returnOrder: ReturnOrder
)
