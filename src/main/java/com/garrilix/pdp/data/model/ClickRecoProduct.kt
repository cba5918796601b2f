/*
 * Product reference with a required id. When it is built in Kotlin, altId, sku and altIdType
 * default to empty strings.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class ClickRecoProduct(
    @SerializedName(value = "altId")
    val altId: String = "",
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "sku")
    val sku: String = "",
    @SerializedName(value = "altIdType")
    val altIdType: String = ""
)
