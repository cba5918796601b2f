/*
 * Request body carrying phoneNumber, action and sfscId as non-null strings, each serialized under
 * its same-named JSON key.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class SendOTPScanQRCodeRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("sfscId")
    val sfscId: String
)
