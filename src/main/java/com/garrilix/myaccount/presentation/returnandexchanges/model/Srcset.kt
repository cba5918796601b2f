/*
 * Six string variants keyed by device and retina density, read by Gson; a missing JSON key leaves
 * its non-null property actually null.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class Srcset(
    @SerializedName("desktop") val desktop: String,
    @SerializedName("desktopRetina") val desktopRetina: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("mobileRetina") val mobileRetina: String,
    @SerializedName("tablet") val tablet: String,
    @SerializedName("tabletRetina") val tabletRetina: String
)
