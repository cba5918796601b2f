/*
 * Holds a shipping address both as a Gson request body and as a Serializable object, and turns it
 * into one display string. getFullAddress reads only this instance's fields plus the language code
 * from SPDataManager and changes nothing, so it can be called at any time and returns the same
 * text for the same data and language.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import java.io.Serializable

data class AssignShippingAddressRequest(

    @SerializedName("address1")
    val address1: String?,
    @SerializedName("c_area")
    val cArea: String?,
    @SerializedName("c_email")
    val cEmail: String?,
    @SerializedName("c_phoneWhatsApp")
    val cPhoneWhatsApp: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("salutation")
    val salutation : String?,
    @SerializedName("postal_code")
    val postalCode: String?,
    @SerializedName("c_additionalDetails")
    val additionalDetails: String? = null,
    @SerializedName("c_flatNumber")
    val flatNumber: String? = null,
    @SerializedName("c_buildingName")
    val buildingName: String? = null,
    @SerializedName("c_latitude")
    val latitude: String? = null,
    @SerializedName("c_longitude")
    val longitude: String? = null,
    @SerializedName("c_addressName")
    val addressName: String? = null,
    @SerializedName("c_preferred")
    val cPreferred: Boolean? = false

) : Serializable {
    /**
     * Returns an empty string when every address field is null or empty.
     */
    fun getFullAddress(spDataManager: SPDataManager): String {
        var address = ""
        // The flat number takes priority over address1. For example, with flatNumber "12" and
        // address1 "Main St" the text starts with "12" and address1 is never shown. With both
        // empty the text stays empty.
        address = when {
            !flatNumber.isNullOrEmpty() -> {
                address + flatNumber
            }
            !address1.isNullOrEmpty() -> {
                address + address1
            }
            else -> address
        }

        // Each later part is added only when present and gets the COMMA and SPACE constants in
        // front of it. If the first part was empty, the result therefore begins with that
        // separator.
        if (!buildingName.isNullOrEmpty()) address += "${Constants.COMMA}${Constants.SPACE}$buildingName"
        // Only this field is checked with isNullOrBlank, so details made only of whitespace are
        // skipped. The other fields are skipped only when null or empty.
        if (!additionalDetails.isNullOrBlank()) address += "${Constants.COMMA}${Constants.SPACE}$additionalDetails"
        if (!cArea.isNullOrEmpty()) address += "${Constants.COMMA}${Constants.SPACE}$cArea"
        // City starts on a new line through NEW_LINE_CHERECTOR instead of the comma separator.
        if (!city.isNullOrEmpty()) address += "${Constants.NEW_LINE_CHERECTOR}$city"
        // The country code is turned into a country name by AppUtils.getCountryName, given an
        // empty first argument and the stored language code as a string.
        if (!countryCode.isNullOrEmpty()) address += "${Constants.COMMA}${Constants.SPACE}${
            AppUtils.getCountryName(
                "",
                countryCode,
                spDataManager.getLanguageCode().toString()
            )
        }"
        return address
    }
}
