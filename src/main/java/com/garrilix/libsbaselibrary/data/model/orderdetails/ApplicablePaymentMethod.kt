/*
 * Holds one payment method from the order-details JSON: Gson maps each field by its
 * @SerializedName key, and the class is Serializable so it can go through Java serialization.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Amounts arrive as Strings, so nothing here parses numbers; serviceFee is typed Any, so Gson
 * accepts a number, string or object under that key.
 */
data class ApplicablePaymentMethod(
    @SerializedName("appliedAmountFormatted")
    val appliedAmountFormatted: String,
    @SerializedName("appliedPaymentAmount")
    val appliedPaymentAmount: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("gtmData")
    val gtmData: GtmData,
    @SerializedName("hideForBigBox")
    val hideForBigBox: Boolean,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("isApplied")
    val isApplied: Boolean,
    @SerializedName("isPIFullyCoverBasket")
    val isPIFullyCoverBasket: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("serviceFee")
    val serviceFee: Any,
    @SerializedName("zeroBalance")
    val zeroBalance: String
):Serializable
