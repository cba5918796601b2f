/*
 * Pairs a shipment identifier with a product identifier, where only productId may be null.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Details(@SerializedName("shipmentId")
                   val shipmentId: String, @SerializedName("productId")
                   val productId: String?): Serializable
