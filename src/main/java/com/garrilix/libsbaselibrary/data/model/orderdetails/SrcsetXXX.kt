/*
 * Keeps desktop, tablet and mobile image strings plus their retina variants, each property bound
 * to the JSON key of the same name.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable, which works because every property is a String, so an instance
 * can be written with standard Java serialization.
 */
data class SrcsetXXX(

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
