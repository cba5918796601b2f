/*
 * Pairs the activities_ar and activities_en payloads with a date; only activityDate is a var, so
 * it can be reassigned after Gson parsing.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Activity(
    @SerializedName("activities_ar") val activitiesAr: ActivitiesAr?,
    @SerializedName("activities_en") val activitiesEn: ActivitiesEn?,
    @SerializedName("activityDate") var activityDate: String?
) : Serializable
