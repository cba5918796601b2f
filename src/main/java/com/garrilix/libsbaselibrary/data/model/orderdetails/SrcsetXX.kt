/*
 * Gson maps the same six keys as SrcsetX into their own properties, giving each screen size a
 * plain and a retina source string.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being a data class, two instances are equal only when all six strings match, and copy() can swap
 * single entries.
 */
data class SrcsetXX(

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
