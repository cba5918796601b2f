/*
 * Gson fills this Serializable holder of order items and their total quantity from the "items" and
 * "totalQuantity" JSON keys.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Items(
    @SerializedName("items")
    val items: List<ItemX>,
    @SerializedName("totalQuantity")
    val totalQuantity: Int
) : Serializable
