package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Pairs a size chart id with its selector, both nullable.
 */
data class CSizeChartID(
    @SerializedName("id")
    val id: String?,
    @SerializedName("selector")
    val selector: String?
)
