/*
 * Serializable Gson model of one order discount, with its callout message, price, type, identifier
 * and optional coupon code.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Discount(
    @SerializedName("callOutMsg")
    val callOutMsg: String,
    @SerializedName("lineItemText")
    var lineItemText: String?,
    @SerializedName("price")
    val price: String,
    @SerializedName("type")
    val type : String,
    @SerializedName("UUID")
    val uUID: String,
    @SerializedName("couponCode")
    val couponCode: String?
) : Serializable
