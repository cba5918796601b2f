/*
 * Gson model that wraps the checkout option nested under the JSON key "checkout_option".
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ecommerce(
        @SerializedName("checkout_option")
        val checkoutOption: CheckoutOption
) : Serializable
