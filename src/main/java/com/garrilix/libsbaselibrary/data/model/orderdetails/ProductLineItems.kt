/*
 * Gson-decoded group of order line items with quantity totals, Serializable for Java
 * serialization.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The totals are read as given, not computed from items.
 */
data class ProductLineItems(
    @SerializedName("items")
    val items: List<ItemXX>,
    @SerializedName("totalQuantity")
    val totalQuantity: Int,
    @SerializedName("totalQuantityForExpressProduct")
    val totalQuantityForExpressProduct: Int
) : Serializable
