/*
 * Gson-mapped model pairing a customer list id with its link and type.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class CustomerListLink(
        @SerializedName("customer_list_id")
        val customerListId: String,
        @SerializedName("link")
        val link: String,
        @SerializedName("_type")
        val type: String
)
