/*
 * Holds a return address as five optional strings mapped to JSON keys by Gson; each defaults to an
 * empty string rather than null.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReturnAddress(
    @SerializedName("address1")
    var address1: String? = "",
    @SerializedName("address2")
    var address2: String? = "",
    @SerializedName("city")
    var city: String? = "",
    @SerializedName("postalCode")
    var postalCode: String? = "",
    @SerializedName("area")
    var area: String? = "",
) : Serializable
