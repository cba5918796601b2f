package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Any? fields keep whatever JSON type arrives; Gson reads plain numbers as Double.
 */
data class CExpress(
    @SerializedName("enabled")
    val enabled: Any?,
    @SerializedName("expObj")
    val expObj: ExpObj?,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("quantityForEligible")
    val quantityForEligible: Any?
)
