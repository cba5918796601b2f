/*
 * Holds the user identifiers and the v, ccver and realm parameters for a request, each mapped by
 * Gson to the JSON key in its annotation.
 */
package com.garrilix.home.presentation.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so a value the caller leaves out is still written to
 * JSON as an empty string, not null.
 */
data class YouMayAlsoLikeRequest(
    @SerializedName("emailId")
    val emailId: String = "",
    @SerializedName("cookieId")
    val cookieId: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("v")
    val v: String = "",
    @SerializedName("ccver")
    val ccver: String = "",
    @SerializedName("realm")
    val realm: String = ""
)
