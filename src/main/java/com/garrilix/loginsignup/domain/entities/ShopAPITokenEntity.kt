/*
 * Holds a customer id, read from the JSON key "customer_id", together with its authentication
 * token.
 */
package com.garrilix.loginsignup.domain.entities

import com.google.gson.annotations.SerializedName

data class ShopAPITokenEntity(
    @SerializedName("customer_id")
    val customerId: String,
    val authenticationToken: String
)
