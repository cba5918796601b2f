/*
 * Mirrors VariationAttribute field for field under the same JSON keys, so the same JSON parses
 * into either class.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a separate class, it never equals a VariationAttribute with identical values, and neither can
 * be assigned to the other.
 */
data class VariationAttributeX(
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
