/*
 * Pairs the express availability flags from the JSON key "enabled" with the express details from
 * "expressObj"; either may be null.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpressShipping(
        @SerializedName("enabled")
        val isExpressEnabled: ExpressEnable?,
        @SerializedName("expressObj")
        val expressObject: ExpressShippingDetails?
) : Serializable
