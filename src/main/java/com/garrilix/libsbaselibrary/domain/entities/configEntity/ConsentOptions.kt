/*
 * Describes one consent choice with English and Arabic names; all fields are nullable, and
 * isSelected is mutable so the selection can change in place.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

data class ConsentOptions(
    @SerializedName("consentId")
    val consentId: String? =null,
    @SerializedName("name")
    val name: String? =null,
    @SerializedName("nameArabic")
    val nameArabic: String? =null,

    @SerializedName("isSelected")
    var isSelected: Boolean? = false,
)
