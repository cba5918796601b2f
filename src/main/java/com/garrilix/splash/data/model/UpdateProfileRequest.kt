/*
 * Holds the body of a profile update request, which Gson writes with each property under its
 * SerializedName key; every field is nullable and starts as null.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("clientUserAgent") var clientUserAgent: String? = null,
    @SerializedName("profile") var profile: List<ProfileItem>? = null,
    @SerializedName("clientIp") var clientIp: String? = null,
    @SerializedName("cookieId") var cookieId: String? = null,
    @SerializedName("realm") var realm: String? = null,
    @SerializedName("userId") var userId: String? = null
)
