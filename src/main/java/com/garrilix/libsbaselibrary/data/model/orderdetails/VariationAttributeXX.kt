/*
 * Holds one variation attribute of an order item, with each non-null string field bound by Gson to
 * a JSON key of the same name.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can pass through Java object serialization.
 */
data class VariationAttributeXX(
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
):Serializable
