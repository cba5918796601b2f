/*
 * Gson model of one site record with its status, links and deletion flag.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key _type fills type; no field has a default, so direct construction needs all eight.
 */
data class Site(
    @SerializedName("cartridges") val cartridges: String,
    @SerializedName("customer_list_link") val customerListLink: CustomerListLink,
    @SerializedName("display_name") val displayName: DisplayName,
    @SerializedName("id") val id: String,
    @SerializedName("in_deletion") val inDeletion: Boolean,
    @SerializedName("link") val link: String,
    @SerializedName("storefront_status") val storefrontStatus: String,
    @SerializedName("_type") val type: String
)
