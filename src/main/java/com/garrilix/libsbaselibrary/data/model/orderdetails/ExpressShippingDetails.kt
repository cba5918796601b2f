/*
 * Gson model of express-delivery details: label and value messages, hours display, arrival date,
 * shipping line type and standard estimated time, all as nullable strings.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpressShippingDetails(
        @SerializedName("labelMessage")
        val labelMessage: String?,
        @SerializedName("valueMessage")
        val valueMessage: String?,
        @SerializedName("hoursDisplay")
        val hoursDisplay: String?,
        @SerializedName("minutesDisplay")
        val minutesDisplay: Boolean?,
        @SerializedName("isExpressAvailableForArea")
        val isExpressAvailableForArea: String?,
        @SerializedName("arrivingDate")
        val arrivingDate: String?,
        @SerializedName("shippingLinesType")
        val shippingLinesType: String?,
        @SerializedName("standardEstimatedTime")
        val standardEstimatedTime: String?
) : Serializable
