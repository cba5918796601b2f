/*
 * Gson wrapper that nests the billing Address under the JSON key address.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BillingAddress(
    @SerializedName("address")
    val address: Address
): Serializable
