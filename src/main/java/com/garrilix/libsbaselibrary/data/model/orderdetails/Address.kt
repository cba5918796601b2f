/*
 * Holds one address inside order details, filled by Gson from the JSON keys given in each
 * @SerializedName. It is Serializable, so it can travel through Java serialization along with the
 * other order-detail models.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields typed Any take whatever JSON value arrives, so a number comes back as Double and an
 * object as a map. The key "ID" maps to iD, separate from addressId. countryCode is read as a
 * nested CountryCode object.
 */
data class Address(
    @SerializedName("address1")
    val address1: String,
    @SerializedName("additionalDetails")
    val additionalDetails: String,
    @SerializedName("addressId")
    val addressId: Any,
    @SerializedName("area")
    val area: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("companyName")
    val companyName: Any,
    @SerializedName("countryCode")
    val countryCode: CountryCode,
    @SerializedName("email")
    val email: Any,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("ID")
    val iD: Any,
    @SerializedName("isDefaultBilling")
    val isDefaultBilling: Any,
    @SerializedName("jobTitle")
    val jobTitle: Any,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("phoneWhatsApp")
    val phoneWhatsApp: Any,
    @SerializedName("postBox")
    val postBox: Any,
    @SerializedName("postalCode")
    val postalCode: String,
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
): Serializable
