/*
 * Groups automated and manual badge string lists with one ManualBadgeStyle, mapped by Gson from
 * the JSON keys automated, manual and manualBadgeStyle.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.serialization.Serializable

/**
 * Kotlin callers may omit both lists, which then start empty; manualBadgeStyle has no default.
 */
@Serializable
data class Badges(
    @SerializedName("automated")
    val automatedBadges: ArrayList<String> = ArrayList(),
    @SerializedName("manual")
    val manualBadges: ArrayList<String> = ArrayList(),
    @SerializedName("manualBadgeStyle")
    val manualBadgeStyle: ManualBadgeStyle
)
