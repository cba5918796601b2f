/*
 * Carries timer label and digit styling (colours, font sizes, and plain or Arabic label text) as
 * raw strings mapped from JSON keys through Gson's @SerializedName. Nothing here parses or checks
 * the values, and Serializable lets the object pass through Java serialization.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor. A JSON key
 * that is absent leaves its property null, so callers must handle null for each field.
 */
data class TimerColorConfig(
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("fontColor") val fontColor: String? = null,
    @SerializedName("fontSize") val fontSize: String? = null,
    @SerializedName("pdpBgColor") val pdpBgColor: String? = null,
    @SerializedName("plpLabelText") val plpLabelText: String? = null,
    @SerializedName("plpLabelDigitsFontSize") val plpLabelDigitsFontSize: String? = null,
    @SerializedName("plpLabelDigitsColour") val plpLabelDigitsColour: String? = null,
    @SerializedName("plpLabelTextArabic") val plpLabelTextArabic: String?= null,
    @SerializedName("pdpLabelText") val pdpLabelText: String? = null,
    @SerializedName("pdpLabelTextArabic") val pdpLabelTextArabic: String?= null,
    @SerializedName("pdpFontColor") val pdpFontColor: String? = null,
    @SerializedName("pdpFontSize") val pdpFontSize: String? = null,
    @SerializedName("hphoursminFontSize") val hphoursminFontSize: String?= null,
    @SerializedName("hphoursminFontColor") val hphoursminFontColor: String?= null,
    @SerializedName("digitsBGColourPDP") val digitsBGColourPDP : String?= null ,
    @SerializedName("digitsFontColourPDP") val digitsFontColourPDP : String?= null,
    @SerializedName("daysHoursMinSecoundsFontColorPDP") val daysHoursMinSecoundsFontColorPDP : String?=null

    ) : Serializable
