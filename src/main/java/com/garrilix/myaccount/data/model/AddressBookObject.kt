/*
 * Models one saved address as Gson maps it from its JSON names, including custom c_-prefixed
 * fields. It is Serializable and also a BaseAPIResponse whose entity form is the object itself.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

/**
 * isDefaultBilling is the only var, so it can change after parsing without a copy. address2
 * defaults to null when the constructor is called without it.
 */
data class AddressBookObject(
    @SerializedName("address1")
    val address1: String,
    @SerializedName("c_additionalDetails")
    val cAdditionalDetails: String,
    @SerializedName("address_id")
    val addressId: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("post_box")
    val postBox: String,
    @SerializedName("postal_code")
    val postalCode: String,
    @SerializedName("salutation")
    val salutation: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("c_isDefaultBilling")
    var isDefaultBilling: Boolean,
    @SerializedName("preferred")
    val preferred: Boolean,
    @SerializedName("c_area")
    val area: String,
    @SerializedName("address2")
    val address2: String? = null
) : BaseAPIResponse(), Serializable {
    /**
     * Returns the same instance, so the response and its entity share all state, including
     * isDefaultBilling.
     */
    override fun mapToEntity(): AddressBookObject {
        return this
    }
}
