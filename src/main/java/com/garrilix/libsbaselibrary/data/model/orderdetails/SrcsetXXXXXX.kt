/*
 * Gson maps six strings onto this set, one per device class (desktop, mobile, tablet) and one per
 * retina variant of each.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being Serializable, it can travel inside a Serializable order-details graph passed between
 * screens.
 */
data class SrcsetXXXXXX(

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
