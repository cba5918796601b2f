/*
 * Carries a shipping address's name, contact, location and account fields, each filled by Gson
 * from the JSON key in its @SerializedName, and nested as the shippingAddress of Shipping.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any, such as postalCode or stateCode, get what Gson builds from the raw JSON value:
 * a String, a Double for any number, a Boolean, a map, a list or null, so readers must check the
 * type first.
 */
data class ShippingAddress(
    @SerializedName("ID")
    val ID: Any,
    @SerializedName("address1")
    val address1: String,
    @SerializedName("additionalDetails")
    val additionalDetails: Any,
    @SerializedName("addressId")
    val addressId: Any,
    @SerializedName("area")
    val area: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("companyName")
    val companyName: Any,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("isDefaultBilling")
    val isDefaultBilling: Any,
    @SerializedName("jobTitle")
    val jobTitle: Any,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("phoneWhatsApp")
    val phoneWhatsApp: String,
    @SerializedName("postBox")
    val postBox: Any,
    @SerializedName("postalCode")
    val postalCode: Any,
    @SerializedName("salutation")
    val salutation: String,
    @SerializedName("secondName")
    val secondName: Any,
    @SerializedName("stateCode")
    val stateCode: Any,
    @SerializedName("suffix")
    val suffix: Any,
    @SerializedName("suite")
    val suite: Any,
    @SerializedName("title")
    val title: Any
)
