/*
 * Holds one option value that Gson reads from JSON, with flags for whether it is selectable and
 * whether it is a shoe size.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality compares all six fields, so a shared id alone does not make two Values equal.
 */
data class Values(
    @SerializedName("id")
    val id: String,
    @SerializedName("displayValue")
    val displayValue: String,
    @SerializedName("selectable")
    val selectable: Boolean,
    @SerializedName("shoeSizeOrigin")
    val shoeSizeOrigin: String,
    @SerializedName("isShoeSize")
    val isShoeSize: Boolean,
    @SerializedName("value")
    val value: String
) : Serializable
