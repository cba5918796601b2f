/*
 * Gson model for one store entry; every field is nullable with a null default, so keys missing
 * from the JSON come back as null. Coordinates are strings, and callers must parse them.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName

data class StoresItem(
    @SerializedName("address_ar")
    val addressAr: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("name_ar")
    val nameAr: String? = null,

    @SerializedName("latitude")
    val latitude: String? = null,

    @SerializedName("sortOrder")
    val sortOrder: Int? = null,

    @SerializedName("address_en")
    val addressEn: String? = null,

    @SerializedName("name_en")
    val nameEn: String? = null,

    @SerializedName("longitude")
    val longitude: String? = null
)
