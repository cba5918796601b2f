/*
 * Holds one product entry that Gson maps to and from the JSON keys id, sku, altIdType and altId.
 */
package com.garrilix.libsbaselibrary.data.model.viewreco

import com.google.gson.annotations.SerializedName

/**
 * The property type carries the altIdType key, and every field defaults to an empty string.
 */
data class ViewRecoProduct (
    @SerializedName(value = "id")
    val id: String = "",

    @SerializedName(value = "sku")
    val sku: String = "",

    @SerializedName(value = "altIdType")
    val type: String = "",

    @SerializedName(value ="altId")
    val altId: String = ""

)
