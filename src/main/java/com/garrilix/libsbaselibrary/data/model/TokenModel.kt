/*
 * Gson model of token claims: expiry and issued-at as integers, an issuer, and the _v value.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class TokenModel(
    @SerializedName("exp")
    val exp: Int,
    @SerializedName("iat")
    val iat: Int,
    @SerializedName("iss")
    val iss: String,
    @SerializedName("_v")
    val v: String,
)
