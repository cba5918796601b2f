/*
 * Gson-mapped customer shape with a required email, an Int gender and phone_mobile exposed as
 * phoneNumber.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike Customer, it has no device-id fields and reads gender from a gender key rather than
 * salutation.
 */
data class CustomerWithPhone(
    @SerializedName("login") val login: String,
    @SerializedName("email") val email: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("gender") val gender: Int,
    @SerializedName("c_addToEmailList") val addToEmailList: Boolean? = null,
    @SerializedName("phone_mobile") val phoneNumber: String,
    @SerializedName("phone_home") val phoneHome: String,
    @SerializedName("c_usedReferralCode") val usedReferralCode: String?
)
