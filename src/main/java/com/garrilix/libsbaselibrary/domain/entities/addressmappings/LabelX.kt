/*
 * Holds Label's two strings, declared default first, and is made Parcelable through Parcelize.
 */
package com.garrilix.libsbaselibrary.domain.entities.addressmappings

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the fields in this declared order.
 */
@Parcelize
data class LabelX(
    @SerializedName("default") val default: String,
    @SerializedName("ar")
    val ar: String
) : Parcelable
