/*
 * Holds one variation attribute, with its ids, display name and value, as Gson reads it from JSON.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality compares all five fields, so attributes differing only in displayValue are unequal.
 */
data class VariationAttribute(
    @SerializedName("attributeId")
    val attributeId: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("displayValue")
    val displayValue: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
) : Serializable
