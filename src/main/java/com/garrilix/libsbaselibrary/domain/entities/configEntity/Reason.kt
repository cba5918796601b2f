/*
 * Gson-mapped reason with Arabic and English titles; subReasons holds nested Reason objects, so
 * reasons can form a tree.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

/**
 * isSelected carries no JSON key annotation and, unlike the other fields, is mutable and nullable.
 */
data class Reason(
    @SerializedName("id")
    val id: String,
    @SerializedName("title_ar")
    val titleAr: String,
    @SerializedName("title_en")
    val titleEn: String,
    @SerializedName("sub_reasons")
    val subReasons: List<Reason>?,
    var isSelected: Boolean? = false,
)
