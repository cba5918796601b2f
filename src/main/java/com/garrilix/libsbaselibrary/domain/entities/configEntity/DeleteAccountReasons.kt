/*
 * Holds one delete-account reason title in Arabic and English, read from JSON through Gson.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so DeleteAccountContent's reasons list can be serialized.
 */
data class DeleteAccountReasons(
    @SerializedName("title_ar")
    val titleAr: String? = null,

    @SerializedName("title_en")
    val titleEn: String? = null
) : Serializable
