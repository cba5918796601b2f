/*
 * Holds six image source strings read from JSON, one per device class (desktop, tablet, mobile)
 * and a retina variant of each, with Gson's SerializedName fixing each JSON key.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these properties by reflection, so a key missing from the JSON can leave a non-null
 * String property null.
 */
data class SrcsetX(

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
