/*
 * Holds a customer's id, optional email and _type as Gson-mapped, Java-serializable fields; only
 * email may be null.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomerInfo(
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("email") val email: String?,
    @SerializedName("_type") val type: String
) : Serializable
