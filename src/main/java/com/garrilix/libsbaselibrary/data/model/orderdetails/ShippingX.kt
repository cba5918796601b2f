/*
 * Wraps one JSON flag, iscompleted, that Gson reads into a Boolean.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShippingX(
    @SerializedName("iscompleted")
    val iscompleted: Boolean
): Serializable
