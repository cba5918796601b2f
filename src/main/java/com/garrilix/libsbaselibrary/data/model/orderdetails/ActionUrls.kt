/*
 * Holds two URL strings that Gson reads from the JSON keys removeCouponLineItem and
 * submitCouponCodeUrl; both properties are non-null, read-only and Java-serializable.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ActionUrls(
        @SerializedName("removeCouponLineItem")
        val removeCouponLineItem: String,
        @SerializedName("submitCouponCodeUrl")
        val submitCouponCodeUrl: String
) : Serializable
