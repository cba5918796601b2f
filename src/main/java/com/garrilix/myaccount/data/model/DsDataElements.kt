/*
 * Maps JSON keys, including the spaced "WhatsApp Number", to properties; with every parameter
 * defaulted, missing keys stay empty strings.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class DsDataElements(
    @SerializedName("Brand")
    val brand: String = "",
    @SerializedName("Email")
    val email: String = "",
    @SerializedName("Mobile")
    val mobile: String = "",
    @SerializedName("WhatsApp Number")
    val whatsAppNumber: String = "",
    @SerializedName("Source")
    val source: String = "",
    @SerializedName("Name")
    val name: String = ""
)
