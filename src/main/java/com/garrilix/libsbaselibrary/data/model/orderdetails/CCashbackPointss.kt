/*
 * Gson model of an order's cashback points: their value, collection status and date, and a nested
 * message object from the basket package.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.libsbaselibrary.data.model.basket.CCashbackPointMessage
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class CCashbackPointss (
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("collectionStatus")
    val collectionStatus :String? = "",
    @SerializedName("isCashbackPointCollected")
    val isCashbackPointCollected :Boolean? = false,
    @SerializedName("pointsCollectedDate")
    val pointsCollectedDate: String? = "",
    @SerializedName("collectablePointStatus")
    val collectablePointStatus: Boolean =false,
    @SerializedName("cashBackPointMessage")
    val cCashbackPointMessage: CCashbackPointMessage?=CCashbackPointMessage()
):BaseAPIResponse(),Serializable{
    /**
     * Returns the instance itself, so mapping this response yields the same object unchanged.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
