/*
 * Pairs a nullable phone value with a verified flag, serialized under the keys c_otpPhone and
 * c_otpVerified.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class OTPPhoneRequest(
    @SerializedName("c_otpPhone")
    val otpPhone: String?,
    @SerializedName("c_otpVerified")
    val otpVerified: Boolean
)
