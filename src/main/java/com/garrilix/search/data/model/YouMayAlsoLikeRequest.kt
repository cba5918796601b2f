/*
 * Request model whose six string fields Gson writes under the annotated JSON keys; each field has
 * a default, so callers can pass only the identifiers they have, by name.
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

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
