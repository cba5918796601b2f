/*
 * Holds the parameters of a UUID request; Gson writes each property under the JSON key named in
 * its annotation, so the short keys and "_" stay fixed whatever the Kotlin names are.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

/**
 * product is the only parameter without a default, so every caller must pass an EProduct, while
 * the rest fall back to empty strings or false.
 */
data class UUIDRequest(
    @SerializedName("bc") val bc: String = "",
    @SerializedName("product") val product: EProduct,
    @SerializedName("v") val v: String = "",
    @SerializedName("instanceType") val instanceType: String = "",
    @SerializedName("ls") val ls: Boolean = false,
    @SerializedName("cookieId") val cookieId: String = "",
    @SerializedName("userId") val userId: String = "",
    @SerializedName("siteId") val siteId: String = "",
    @SerializedName("realm") val realm: String = "",
    @SerializedName("locale") val locale: String = "",
    @SerializedName("_") val underScore: String = "",
)
