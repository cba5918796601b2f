/*
 * Gson request body that chooses a shipping method by id. It also carries the method's name,
 * price, type tag, store-pickup flag and optional estimated arrival time.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class AssignShippingMethodRequest(

    @SerializedName("c_estimatedArrivalTime")
    val cEstimatedArrivalTime: String?,
    @SerializedName("c_storePickupEnabled")
    val cStorePickupEnabled: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("_type")
    val type: String
)
