/*
 * Six image source strings read by Gson, one per device class, desktop, mobile or tablet, each
 * with a plain and a retina variant.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Srcset(
    @SerializedName("desktop")
    val desktop: String,
    @SerializedName("desktopRetina")
    val desktopRetina: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("mobileRetina")
    val mobileRetina: String,
    @SerializedName("tablet")
    val tablet: String,
    @SerializedName("tabletRetina")
    val tabletRetina: String
): Serializable
