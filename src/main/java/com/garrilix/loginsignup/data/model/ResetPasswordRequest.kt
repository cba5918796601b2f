/*
 * Gson request body for a password reset: an identification value and a string naming its type.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("identification") val identification: String,
    @SerializedName("type") val type: String,
)
