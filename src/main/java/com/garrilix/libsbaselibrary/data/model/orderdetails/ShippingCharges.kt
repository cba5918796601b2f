/*
 * Holds a shipping charge's name and cost, both as nullable strings that default to null.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShippingCharges(
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("shippingCost")
    val shippingCost: String?=null
) : Serializable
