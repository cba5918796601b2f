/*
 * Matches CountryCode field for field but is a distinct type that cannot stand in for it.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CountryCodeX(
    @SerializedName("displayValue")
    val displayValue: String,
    @SerializedName("value")
    val value: String
) : Serializable
