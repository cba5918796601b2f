/*
 * Pairs a product id with its quantity, both read by Gson from matching JSON keys.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConsignmentsProductId(
    @SerializedName("id")
    val id: String,
    @SerializedName("quantity")
    val quantity: Int
) : Serializable
