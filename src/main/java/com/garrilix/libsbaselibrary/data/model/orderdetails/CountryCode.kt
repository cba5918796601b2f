/*
 * Pairs a display text with a code value, both non-null, read by Gson from JSON.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CountryCode(
        @SerializedName("displayValue")
        val displayValue: String,
        @SerializedName("value")
        val value: String
) : Serializable
