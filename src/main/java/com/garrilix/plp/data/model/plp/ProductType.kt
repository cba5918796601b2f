package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName

/**
 * Model class for [ProductType]
 */
data class ProductType(
    @SerializedName("master") val master: Boolean,
    @SerializedName("_type") val type: String
)
