/*
 * Gson-mapped title record with an id and English and Arabic text, all nullable and Serializable.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EinsteinTitle(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title_en") val titleEn: String? = null,
    @SerializedName("title_ar") val titleAr: String? = null
): Serializable
