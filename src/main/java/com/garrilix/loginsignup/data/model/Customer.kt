/*
 * Gson-mapped customer profile in which each property's JSON key comes from its SerializedName
 * annotation, not its Kotlin name.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

/**
 * gender is filled from the salutation key, and email and addToEmailList default to null only in
 * direct constructor calls.
 */
data class Customer(
    @SerializedName("login") val login: String,
    @SerializedName("email") val email: String? = null,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("salutation") val gender: String?,
    @SerializedName("c_addToEmailList") val addToEmailList: Boolean? = null,
    @SerializedName("phone_home") val phoneHome: String,
    @SerializedName("phone_mobile") val phoneMobile: String,
    @SerializedName("c_deviceId") val c_deviceId: String,
    @SerializedName("c_signedDeviceId") val c_signedDeviceId: String,
    @SerializedName("c_usedReferralCode") val usedReferralCode: String?
)
