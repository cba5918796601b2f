package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One click-and-collect store of ClickCollectStoreDetails. storeHours is the StoreOpeningHours
 * JSON; isSelected marks the store the shopper picked in a list.
 */
data class Data(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address1")
    val address1: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("postal_code")
    val postalCode: String?,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("c_storeHours")
    val storeHours: String?,
    @SerializedName("c_collectOnDate")
    val cCollectOnDate: String?,
    var isSelected: Boolean = false
) : Serializable
