/*
 * Carries express-delivery settings parsed by Gson, with a label format and location.
 */
package com.garrilix.pdp.data.model

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ExpressLabelFormat
import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever JSON type arrives, such as Boolean, Double or String, so
 * callers must check types.
 */
data class CExpress(
    @SerializedName("enabled")
    val enabled: Any?,
    @SerializedName("expObj")
    val expObj: ExpressLabelFormat?,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("quantityForEligible")
    val quantityForEligible: Any?
)
