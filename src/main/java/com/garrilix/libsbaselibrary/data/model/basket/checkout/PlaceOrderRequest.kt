/*
 * Request body for placing an order, which Gson serializes to a single "basket_id" key.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class PlaceOrderRequest(
    @SerializedName("basket_id")
    val basketId: String
)
