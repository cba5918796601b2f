/*
 * One page of orders, with a next-page flag and an error flag.
 */
package com.garrilix.libsbaselibrary

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The orders list is var, so its reference can be replaced after parsing.
 */
data class OrderHistory(
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean,
    @SerializedName("orders")
    var orders: ArrayList<Order>,
    @SerializedName("error")
    val error: Boolean
)
