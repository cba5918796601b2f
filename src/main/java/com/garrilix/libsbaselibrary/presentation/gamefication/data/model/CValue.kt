/*
 * Pairs a list of Activity entries with one DailyActivityInfo, both nullable, as Gson reads them
 * from the activitiesList and daily_activity_info keys.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CValue(

    @SerializedName("activitiesList")
    val activityList: List<Activity>?,

    @SerializedName("daily_activity_info")
    val dailyActivityInfo: com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyActivityInfo?,
    ) : Serializable
