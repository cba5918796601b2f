package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName

/**
 * Model class for [ProductHelp]
 */
data class ProductHelp(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String
)
