/*
 * Gson fills this from the JSON keys "ecommerce" and "event"; being Serializable, it supports Java
 * object serialization.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GtmData(
    @SerializedName("ecommerce") val ecommerce: Ecommerce,
    @SerializedName("event") val event: String
): Serializable
