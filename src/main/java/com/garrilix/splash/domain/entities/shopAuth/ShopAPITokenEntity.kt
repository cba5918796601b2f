/*
 * Gson fills this from JSON; authenticationToken has no SerializedName, so it is read by its own
 * field name.
 */
package com.garrilix.splash.domain.entities.shopAuth

import com.google.gson.annotations.SerializedName

data class ShopAPITokenEntity(
    @SerializedName("customer_id")
    val customerId: String,
    val authenticationToken: String,
    @SerializedName("visit_id")
    val visitId: String
)
