/*
 * Reads only the uppercase "ID" key of a promotion product.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class SamePromoProduct(
    @SerializedName("ID")
    val id: String = ""
)
