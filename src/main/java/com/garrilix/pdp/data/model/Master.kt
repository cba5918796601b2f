/*
 * Gson-mapped reference to a product's master, with its id and link.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class Master(
    @SerializedName("link")
    val link: String?,
    @SerializedName("master_id")
    val masterId: String?
)
