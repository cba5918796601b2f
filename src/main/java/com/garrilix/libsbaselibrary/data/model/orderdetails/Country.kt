/*
 * Holds a country's displayValue read from JSON, which may be null.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Country(
    @SerializedName("displayValue")
    val displayValue: String?
) : Serializable
