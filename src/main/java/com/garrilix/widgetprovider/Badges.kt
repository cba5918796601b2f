/*
 * Gson maps the automated and manual badge lists and an optional manual badge style from JSON, and
 * the class is Serializable.
 */
package com.garrilix.widgetprovider

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Badges(

    @SerializedName("automated")
    val automatedBadges : ArrayList<String> = ArrayList(),

    @SerializedName("manual")
    val manualBadges: ArrayList<String> = ArrayList(),

    @SerializedName("manualBadgeStyle")
    val manualBadgeStyle: ManualBadgeStyle?


): Serializable
