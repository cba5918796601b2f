/*
 * Holds one shipping address from order-details JSON, with Gson matching each property to the JSON
 * key in its @SerializedName, so a property can be renamed without changing the key it reads.
 * Because it is Serializable, it can be written with Java serialization, which only succeeds if
 * the Country and CountryCodeX values it holds are serializable too.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties typed Any? take whatever Gson makes of untyped JSON: a String, a Double for any
 * number, a List or Map, or null. The key "ID" is read into iD, separately from addressId.
 */
data class ShippingAddress(
    @SerializedName("additionalDetails")
    val additionalDetails: String,
    @SerializedName("address1")
    val address1: String,
    @SerializedName("addressId")
    val addressId: Any?,
    @SerializedName("addressName")
    val addressName: String?,
    @SerializedName("area")
    val area: String,
    @SerializedName("areaDisplayValue")
    val areaDisplayValue: String,
    @SerializedName("buildingName")
    val buildingName: String?,
    @SerializedName("city")
    val city: String,
    @SerializedName("cityDisplayValue")
    val cityDisplayValue: String,
    @SerializedName("companyName")
    val companyName: Any?,
    @SerializedName("country")
    val country: Country,
    @SerializedName("countryCode")
    val countryCode: CountryCodeX,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("flatNumber")
    val flatNumber: String?,
    @SerializedName("ID")
    val iD: Any?,
    @SerializedName("isDefaultBilling")
    val isDefaultBilling: Any?,
    @SerializedName("jobTitle")
    val jobTitle: Any?,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("phoneWhatsApp")
    val phoneWhatsApp: String,
    @SerializedName("postBox")
    val postBox: Any?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("salutation")
    val salutation: String,
    @SerializedName("secondName")
    val secondName: Any?,
    @SerializedName("stateCode")
    val stateCode: Any?,
    @SerializedName("suffix")
    val suffix: Any?,
    @SerializedName("suite")
    val suite: Any?,
    @SerializedName("title")
    val title: Any?
) : Serializable
