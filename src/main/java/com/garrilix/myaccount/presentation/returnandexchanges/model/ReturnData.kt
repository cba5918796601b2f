/*
 * Describes one return mapped from JSON by Gson: ID, creation date, items with their total
 * quantity, pickup address and status fields.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class ReturnData(
    @SerializedName("ID")
    val ID: String,
    @SerializedName("createdDate")
    val createdDate: String,
    @SerializedName("items")
    val items: List<ItemXXX>,
    @SerializedName("itemsTotalQuantity")
    val itemsTotalQuantity: Int,
    @SerializedName("pickupAddress")
    val pickupAddress: PickupAddress,
    @SerializedName("returnStatusDisplay")
    val returnStatusDisplay: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusNumber")
    val statusNumber: Int?,
    @SerializedName("pickedUpHistory")
    val pickedUpHistory: PickedUpHistory?,
    @SerializedName("allReturnStatuses")
    val allReturnStatuses: List<String>?
)
