/*
 * Carries grant_type, client_id and client_secret for a token request; Gson writes each under its
 * annotated key, empty by default.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class GetAuthTokenRequest(
    @SerializedName("grant_type")
    val grant_type: String = "",
    @SerializedName("client_id")
    val client_id: String = "",
    @SerializedName("client_secret")
    val client_secret: String = "",
)
