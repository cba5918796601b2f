/*
 * A Gson-mapped record read from the JSON keys id, link and _type.
 */
package com.garrilix.widgetprovider

import com.google.gson.annotations.SerializedName

data class RepresentedProduct(
    @SerializedName("id")
    val id: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("_type")
    val type: String
)
