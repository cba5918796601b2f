/*
 * Request body pairing phoneNumber and orderNo, both non-null strings serialized under identical
 * JSON keys.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class SendOTPTrackOrderRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("orderNo")
    val orderNo: String
)
