/*
 * Holds a parsed access token response: token, type, scope, and expiresIn kept as the raw integer
 * received.
 */
package com.garrilix.libsbaselibrary.domain.entities.dataAuth

import com.google.gson.annotations.SerializedName

data class DataAPITokenEntity(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("expires_in")
    val expiresIn: Int,

    @SerializedName("scope")
    val scope: String,

    @SerializedName("token_type")
    val tokenType: String
)
