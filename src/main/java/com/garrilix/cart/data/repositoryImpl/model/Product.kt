/*
 * A product reference that Gson maps to JSON, where every field except altId defaults to an empty
 * string.
 */
package com.garrilix.cart.data.repositoryImpl.model

import com.google.gson.annotations.SerializedName

/**
 * Only altId has no default, so it must always be passed.
 */
data class Product(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("altId")
    val altId: String,
    @SerializedName("altIdType")
    val altIdType: String = "",
    @SerializedName("sku")
    val sku: String = ""
)
