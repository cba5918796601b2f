/*
 * Sorting choice read by Gson and made Parcelable through Parcelize, so it can be placed in
 * Android bundles.
 */
package com.garrilix.plp.data.model.plp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortingOption(
        @SerializedName("id") val id: String,
        @SerializedName("label") val label: String,
        @SerializedName("_type") val type: String
):Parcelable
