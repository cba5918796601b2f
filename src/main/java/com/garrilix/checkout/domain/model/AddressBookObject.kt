/*
 * Models one address-book entry as Gson maps it to and from JSON, with the server's key names in
 * @SerializedName. The same class serves as request body, response body and domain entity.
 */
package com.garrilix.checkout.domain.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

/**
 * Gson builds this class without calling its constructor, so defaults such as preferred = false
 * are not applied and non-null fields can hold null when the JSON lacks them.
 */
data class AddressBookObject(
    @SerializedName("address1") val address1: String,
    @SerializedName("address_id") val addressId: String,
    @SerializedName("c_addressName") val addressName: String? = null,
    @SerializedName("city") val city: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("preferred") val preferred: Boolean? = false,
    @SerializedName("c_area") val area: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("c_email") val c_email: String,
    @SerializedName("c_additionalDetails") val c_additionalDetails: String,
    @SerializedName("c_latitude") val c_latitude: String,
    @SerializedName("c_longitude") val c_longitude: String,
    @SerializedName("c_isDefaultBilling") val c_isDefaultBilling: Boolean
) : BaseAPIResponse(), Serializable {
    /**
     * Returns the same instance, with no copy or conversion.
     */
    override fun mapToEntity(): AddressBookObject {
        return this
    }
}
