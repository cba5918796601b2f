/*
 * Gson fills each of these six strings from the JSON key named in its annotation, a plain and a
 * Retina key for each of desktop, tablet and mobile, and Small holds one instance.
 */
package com.garrilix.libsbaselibrary

import com.google.gson.annotations.SerializedName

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
)
