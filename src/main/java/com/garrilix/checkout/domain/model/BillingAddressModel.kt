/*
 * Holds editable billing address and contact fields, all defaulting to empty strings, and builds a
 * single comma-separated address line from them.
 */
package com.garrilix.checkout.domain.model

data class BillingAddressModel
    (
    var countryName: String = "",
    var address1: String = "",
    var address2: String = "",
    var emirate: String = "",
    var area: String = "",
    var postalCode: String = "",
    var buildingStreetName: String = "",
    var flatVillaNumber: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var phoneNumber: String = "",
    var emailAddress: String = "",
    var fullName: String = "",
) {
    // Appends each non-blank part in a fixed order behind a comma separator; the building, flat,
    // name, phone and email fields are left out, and if every part is blank the result is an empty
    // string.
    fun getFullAddress(): String {
        var address: String = ""
        if (address1.trim().isNotEmpty())
            address += address1
        if (address2.trim().isNotEmpty())
            address += ", " + address2
        if (emirate.trim().isNotEmpty())
            address += ", " + emirate
        if (area.trim().isNotEmpty())
            address += ", " + area
        if (countryName.trim().isNotEmpty())
            address += ", " + countryName
        if (postalCode.trim().isNotEmpty())
            address += ", " + postalCode

        // Drop the leading separator left behind when address1 is blank
        return if (address.trim().startsWith(",")) {
            // For example, a blank address1 with area "Marina" and country "UAE" builds ", Marina,
            // UAE", which is returned as "Marina, UAE".
            address.substring(1).trim()
        } else {
            address
        }
    }
}
