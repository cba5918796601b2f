/*
 * Serializable, Gson-mapped settings for a countdown banner: whether it shows, its text, day flags
 * for PDP and PLP, end times and colours.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable despite non-null defaults, so readers must handle null; only
 * timerColorConfig is read-only after construction.
 */
data class CountDownTimerModel(
    @SerializedName("isShown") var isShown: Boolean? = false,
    @SerializedName("bannerText") var bannerText: String? = "",
    @SerializedName("showCountdownTimerDaysOnPDP") var showCountdownTimerDaysOnPDP: Boolean? = false,
    @SerializedName("showCountdownTimerDaysOnPLP") var showCountdownTimerDaysOnPLP: Boolean? = false,
    @SerializedName("endDate") var endDate: String? = "",
    @SerializedName("endDateSiteBasedTimeStamp") var endDateSiteBasedTimeStamp: String? = "",
    @SerializedName("siteTimeStamp") var siteTimeStamp: String? = "",
    @SerializedName("cdTimerColorConfig") val timerColorConfig: TimerColorConfig? = null
) : Serializable
