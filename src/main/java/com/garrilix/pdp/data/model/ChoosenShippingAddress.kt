/*
 * Shipping address mapped by Gson with area, city and country code, each of which may be null.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class ChoosenShippingAddress(

    @SerializedName(value = "area")
    val area: String?,

    @SerializedName(value = "city")
    val city: String?,

    @SerializedName(value = "countryCode")
    val countryCode: String?
)
