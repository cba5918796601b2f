/*
 * Gson request body for a profile update at login. Every field is mutable and nullable with a null
 * default, so a caller can build it empty and fill fields in later.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequestLogin(
    @SerializedName("clientUserAgent") var clientUserAgent: String? = null,
    @SerializedName("profile") var profile: List<ProfileItem>? = null,
    @SerializedName("clientIp") var clientIp: String? = null,
    @SerializedName("cookieId") var cookieId: String? = null,
    @SerializedName("realm") var realm: String? = null,
    @SerializedName("userId") var userId: String? = null
)
