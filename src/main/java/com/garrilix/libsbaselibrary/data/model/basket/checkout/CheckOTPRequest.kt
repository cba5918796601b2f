/*
 * Gson request body that submits a code for checking.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

/**
 * Only code is required; the other fields default to null, and Gson leaves null fields out of the
 * JSON unless serializeNulls is set.
 */
data class CheckOTPRequest(
        @SerializedName("sfscId") val sfscId: String? = null,
        @SerializedName("phoneNumber") val phoneNumber: String? = null,
        @SerializedName("code") val code: String,
        @SerializedName("action") val action: String? = null)
