/*
 * Gson model for express-delivery availability: a nullable Boolean overall flag, plus product and
 * area availability kept as nullable strings, not booleans.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpressEnable(
        @SerializedName("isExpressAvailable")
        val isExpressAvailable: Boolean?,
        @SerializedName("isExpressAvailableForProduct")
        val isExpressAvailableForProduct: String?,
        @SerializedName("isExpressAvailableForArea")
        val isExpressAvailableForArea: String?
) : Serializable
