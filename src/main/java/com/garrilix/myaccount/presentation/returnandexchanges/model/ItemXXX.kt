/*
 * Models one returned or exchanged item parsed by Gson, pairing its product with requested and
 * rejected quantities, a return reason that may be null, and an exchange size.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * The three Any fields accept any JSON value, so Gson fills them with its generic maps, lists,
 * strings or doubles.
 */
data class ItemXXX(
    @SerializedName("isExchange")
    val isExchange: Boolean,
    @SerializedName("product")
    val product: Product,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("rejectedQuantity")
    val rejectedQuantity: Int,
    @SerializedName("resolution")
    val resolution: Any,
    @SerializedName("returnCondition")
    val returnCondition: Any,
    @SerializedName("returnReason")
    val returnReason: ReturnReason?,
    @SerializedName("returnReasonComment")
    val returnReasonComment: Any,
    @SerializedName("exchangeProductSize")
    val exchangeProductSize: String
)
