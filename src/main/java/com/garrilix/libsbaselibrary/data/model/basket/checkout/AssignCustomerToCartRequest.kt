/*
 * Request body pairing a customer id and email, mapped to JSON keys by Gson.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class AssignCustomerToCartRequest(

    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("email")
    val email: String

)
