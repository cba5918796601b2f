/*
 * Gson-mapped size guide entry holding an optional id and selector.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class pdpSizeGuide(
    @SerializedName("id")
    val id: String?,
    @SerializedName("selector")
    val selector: String?
)
