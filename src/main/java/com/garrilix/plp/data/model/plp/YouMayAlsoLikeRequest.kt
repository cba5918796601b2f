/*
 * Gson request body carrying user identifiers plus the v, ccver and realm strings.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string, which Gson still writes into the JSON, unlike null.
 */
data class YouMayAlsoLikeRequest(

        @SerializedName(value = "emailId") val emailId: String = "",
        @SerializedName(value = "cookieId") val cookieId: String = "",
        @SerializedName(value = "userId") val userId: String  = "",
        @SerializedName(value = "v") val v: String  = "",
        @SerializedName(value = "ccver") val ccver: String = "",
        @SerializedName(value = "realm") val realm: String ="")
