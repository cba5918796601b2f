/*
 * Express-delivery display data: label and value messages, hour and minute strings, area and
 * product availability flags, and a standard estimated time.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with an empty-string or false default, so constructor calls may omit any
 * of them.
 */
data class ExpressObj(

    @SerializedName("labelMessage")
    val labelMessage: String? = "",

    @SerializedName("valueMessage")
    val valueMessage: String? = "",

    @SerializedName("hoursDisplay")
    val hoursDisplay: String? = "",

    @SerializedName("minutesDisplay")
    val minutesDisplay: String? = "",

    @SerializedName("isExpressAvailableForArea")
    val isExpressAvailableForArea: Boolean? = false,

    @SerializedName("isExpressAvailableForProduct")
    val isExpressAvailableForProduct: Boolean? = false,

    @SerializedName("standardEstimatedTime")
    val standardEstimatedTime: String? = ""
) : Serializable
