/*
 * Groups the express-delivery enabled flag, two ExpressLabelFormat label sets under expObj and
 * expObj_bigBox, and a ShippingLocation.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so absent keys fall back to false or null through the generated
 * no-argument constructor.
 */
data class ExpressShipping(
    @SerializedName("enabled")
    val isEnabled: Boolean? = false,
    @SerializedName("expObj")
    val expressLabelObject: ExpressLabelFormat? = null,
    @SerializedName("expObj_bigBox")
    val expressLabelObjectBigBox: ExpressLabelFormat? = null,
    @SerializedName("location")
    val location: ShippingLocation? = null
) : Serializable
