/*
 * Models the cashback points part of a basket response, with JSON keys bound by Gson through the
 * serialized names. Every field is nullable and has a default.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

data class CCashbackPoints(
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("collectionStatus")
    val collectionStatus: String? = "",
    @SerializedName("isCashbackPointCollected")
    val isCashbackPointCollected: Boolean? = false,
    @SerializedName("pointsCollectedDate")
    val pointsCollectedDate: String? = "",
    @SerializedName("collectablePointStatus")
    val collectablePointStatus: String? = "",
    @SerializedName("cashBackPointMessage")
    val cCashbackPointMessage: CCashbackPointMessage? = CCashbackPointMessage()
) : BaseAPIResponse(), Serializable {
     /**
      * Returns this same instance rather than building a separate entity, so callers get the API
      * model itself.
      */
     override fun mapToEntity(): Any = this
}
