package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

/**
 * The product of an Einstein viewProduct activity: the master id, the variant's sku, the product type and the
 * variant id as alternative id.
 */
data class EProduct(
    @SerializedName("id")
    val id: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("alt_id")
    val altId: String
)
