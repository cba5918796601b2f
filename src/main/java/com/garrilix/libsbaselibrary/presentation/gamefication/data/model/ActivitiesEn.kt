/*
 * Field-for-field copy of ActivitiesAr with the same JSON keys, kept as a distinct type for the
 * activities_en slot of Activity; all fields are nullable.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActivitiesEn(
    @SerializedName("activityId") val activityId: String?,
    @SerializedName("activityText") val activityText: String?,
    @SerializedName("hintText") val hintText: String?,
    @SerializedName("keyword") val keyword: String?
) : Serializable
