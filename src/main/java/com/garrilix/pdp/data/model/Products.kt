/*
 * Gson-mapped product reference: id has no default, while sku, altId and altIdType default to
 * empty strings in Kotlin.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class Products(
    @SerializedName("altId")
    val altId: String = "",

    @SerializedName("id")
    val id: String,

    @SerializedName("sku")
    val sku: String = "",

    @SerializedName("altIdType")
    val altIdType: String = ""
)
