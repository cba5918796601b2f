/*
 * Gson request body naming an order to cancel, plus a reason code and reason text, all three
 * non-null.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class CancelOrderRequest(
        @SerializedName("orderID") val orderID : String,
        @SerializedName("reasonCode") val reasonCode : String,
        @SerializedName("reasonText") val reasonText : String
)
