/*
 * Serializable basket reference holding a basket id and type tag, mapped from JSON by Gson.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Basket(
    @SerializedName("basket_id")
    val basketId: String,
    @SerializedName("_type")
    val type: String
) : Serializable
