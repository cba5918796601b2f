/*
 * Wraps one product id read from the uppercase JSON key "ID".
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class CSamePromoProductId(
    @SerializedName("ID")
    val iD: String?
)
