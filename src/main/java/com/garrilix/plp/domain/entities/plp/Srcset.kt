/*
 * Keeps one image source string per device class, in standard and retina forms, mapped from JSON
 * by Gson names.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Desktop, tablet and mobile each get a plain and a retina field.
 */
data class Srcset(
    @SerializedName("desktop") val desktop: String,
    @SerializedName("desktopRetina") val desktopRetina: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("mobileRetina") val mobileRetina: String,
    @SerializedName("tablet") val tablet: String,
    @SerializedName("tabletRetina") val tabletRetina: String
) : Serializable
