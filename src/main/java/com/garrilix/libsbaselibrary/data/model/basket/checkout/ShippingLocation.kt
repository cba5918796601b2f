/*
 * Holds a chosen shipping location and a flag for whether it is the default; Gson reads both from
 * JSON key names.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShippingLocation(
    @SerializedName("choosenShippingAddress")
    val chooseShippingLocation: ChooseShippingLocation? = null,
    @SerializedName("isDefaultLocation")
    val isDefaultLocation: Boolean? = false
): Serializable
