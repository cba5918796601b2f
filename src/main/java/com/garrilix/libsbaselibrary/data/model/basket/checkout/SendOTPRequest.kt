/*
 * Request body whose two non-null strings serialize under the keys phoneNumber and email.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class SendOTPRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("email")
    val email: String
)
